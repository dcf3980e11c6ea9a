/*
 * Empty base class that declares no fields or methods.
 */
package com.solneto.xbqcore.net;

public class BaseDto {
}
