package com.dradadex.app;

/** Application-specific resources for string.
  * This file is a resource ID file for string.
 */
public final class R$string {
}
