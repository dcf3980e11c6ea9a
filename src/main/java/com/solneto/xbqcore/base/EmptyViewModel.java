/*
 * Adds nothing to BaseViewModel; it fits as the second type argument for a screen with no state of
 * its own.
 */
package com.solneto.xbqcore.base;

public class EmptyViewModel extends BaseViewModel {
}
