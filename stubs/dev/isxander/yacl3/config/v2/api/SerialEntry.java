// Stand-in for YACL's SerialEntry.
package dev.isxander.yacl3.config.v2.api;

/**
 * Class retention in this stub; YACL's annotation is kept at runtime.
 */
public @interface SerialEntry {}
