// Stand-in for Mojang's serialization MapCodec: what Block.simpleCodec gives; nothing here reads it.
package com.mojang.serialization;

public class MapCodec<A> {
}
