/*
 * Base of the bank-enterprise interface error codes.
 */
package kd.tmc.fbp.service.ebservice.errorcode;

public class EBErrorCode {
}
