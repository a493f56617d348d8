/*
 * Declares an empty final class that has no members or behaviour.
 */
package com.megvii.meglive_sdk.protector;

public final class Placeholder {
}
