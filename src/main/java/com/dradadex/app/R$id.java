package com.dradadex.app;

/** Application-specific resources for id.
  * This file is a resource ID file for id.
 */
public final class R$id {
}
