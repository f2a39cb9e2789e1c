// Host stand-in (Brigadier).
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Literal commands only: the first word names the command. */
public class CommandDispatcher<S> {
    public final Map<String, LiteralArgumentBuilder<S>> literals = new LinkedHashMap<>();

    /**
     * Returns nothing; Brigadier's register returns the built command node.
     */
    public void register(LiteralArgumentBuilder<S> command) { literals.put(command.getLiteral(), command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> command = literals.get(input.trim().split(" ")[0]);
        if (command == null || !command.getRequirement().test(source)) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return command.getCommand().run(new CommandContext<>(source, input));
    }
}
