/*
 * Stand-in for the platform: the parameter of a distributed-transaction step, a map of named values.
 */
package kd.bos.kdtx.common;

import java.util.HashMap;

public class CommonParam extends HashMap<String, Object> {
}
