/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.velsatra.easyprompt.bean;

public final class BeanHolder {
}
