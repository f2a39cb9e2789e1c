// Host stand-in (Brigadier).
package com.mojang.brigadier.context;

public record CommandContext<S>(S source, String input) {

    /**
     * Brigadier's getArgument is absent.
     */
    public S getSource() { return source; }
}
