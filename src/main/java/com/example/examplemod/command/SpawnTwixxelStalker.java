package com.example.examplemod.command;

import com.example.examplemod.entity.ModEntities;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

/**
 * /spawntwixxelstalker puts a luster 5 blocks in front of the player, level with its feet.
 */
public class SpawnTwixxelStalker {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("spawntwixxelstalker")
                .requires(source -> source.m_6761_(2))
                .executes(context -> spawnAlongView(context.getSource(), ModEntities.LUSTER.get(), 5.0)));
    }

    /**
     * Spawns the type the given distance along the player's view vector, level with its feet. A
     * negative distance puts it behind. Without a player (the server console) it throws.
     */
    static int spawnAlongView(CommandSourceStack source, EntityType<?> type, double distance) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        ServerLevel level = source.m_81372_();
        Vec3 look = player.m_20252_(1.0F);
        Entity entity = type.m_20615_(level);
        entity.m_7678_(player.m_20185_() + look.f_82479_ * distance, player.m_20186_(), player.m_20189_() + look.f_82481_ * distance, 0.0F, 0.0F);
        level.m_7967_(entity);
        return 1;
    }
}
