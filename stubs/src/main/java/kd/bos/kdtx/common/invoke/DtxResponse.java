/*
 * Stand-in for the platform: what a distributed-transaction step answers.
 */
package kd.bos.kdtx.common.invoke;

import java.io.Serializable;

public class DtxResponse implements Serializable {
}
