/*
 * Status of the bank-enterprise platform's reply to a request.
 */
package kd.tmc.fbp.service.ebservice.data;

public enum EBResultStatusCode {
    SUCCESS,
    ERROR
}
