package com.dradadex.app;

/** Application-specific resources for drawable.
  * This file is a resource ID file for drawable.
 */
public final class R$drawable {
}
