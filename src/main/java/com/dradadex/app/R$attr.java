package com.dradadex.app;

/** Application-specific resources for attr.
  * This file is a resource ID file for attr.
 */
public final class R$attr {
}
