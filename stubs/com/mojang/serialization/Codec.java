// Stand-in for Mojang's Codec (DataFixerUpper): nothing is encoded here.
package com.mojang.serialization;

/**
 * Mojang's Codec declares encode and decode; this one declares no methods.
 */
public interface Codec<A> {
}
