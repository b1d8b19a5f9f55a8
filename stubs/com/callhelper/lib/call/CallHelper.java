/*
 * Stand-in for an outside call-helper library that no registry here serves. The app only
 * declares a field of this type and never uses it, so the class is empty.
 */
package com.callhelper.lib.call;

public class CallHelper {
}
