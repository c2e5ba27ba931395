package com.dradadex.app;

/** Application-specific resources for xml.
  * This file is a resource ID file for xml.
 */
public final class R$xml {
}
