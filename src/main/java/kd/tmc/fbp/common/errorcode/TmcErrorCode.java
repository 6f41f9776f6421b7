/*
 * Base of the treasury error codes.
 */
package kd.tmc.fbp.common.errorcode;

public class TmcErrorCode {
}
