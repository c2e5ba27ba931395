package com.dradadex.app;

/** Application-specific resources for layout.
  * This file is a resource ID file for layout.
 */
public final class R$layout {
}
