/*
 * Stand-in for the platform: marks a method that the platform's SDK keeps only for compatibility.
 */
package kd.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface SdkDeprecated {
}
