// Host stand-in (Minecraft 1.20.1 with Forge 47): the launcher; see the README.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.joml.Vector3f;

public class Main {
    public static final EntityRenderDispatcher RENDERERS = new EntityRenderDispatcher();
    private static String modId;

    /**
     * Reads one command per line from standard input until it closes, printing any failure and
     * going on; Minecraft's main instead starts the game client from launcher options.
     */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = startServer();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = console.readLine()) != null; ) {
            try {
                run(server, line.trim());
            } catch (Exception e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    /** Loads the mod once: mods.toml, its classes, the @Mod class, the subscribers, then the loading events. */
    public static synchronized void loadMod() throws Exception {
        if (modId != null) return;
        URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        // Only the first modId found is loaded, where Forge loads every mod a mods.toml lists.
        id.find();
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Main.class.getClassLoader()));
            }
        }
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id.group(1))) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(id.group(1)) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Each event is posted once, in this order, right after construction; Forge posts
        // RegisterEvent once per registry.
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(RENDERERS);
        renderers.providers.forEach((type, provider) -> RENDERERS.renderers.put(type, provider.create(context)));
        modId = id.group(1);
        System.out.println("loaded mod " + modId);
    }

    /** A new server: a flat overworld, one survival player at 0 64 0, and the mod's commands. */
    public static MinecraftServer startServer() throws Exception {
        loadMod();
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(server.m_129783_());
        player.m_7678_(0.0, 64.0, 0.0, 0.0F, 0.0F);
        server.m_129783_().m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands));
        return server;
    }

    public static void run(MinecraftServer server, String line) throws Exception {
        ServerLevel level = server.m_129783_();
        ServerPlayer player = server.m_6846_().m_11314_().get(0);
        String[] words = line.split("\\s+", 6);
        // Unlike Minecraft, where summon, tp, kill and the like are Brigadier commands, these
        // words are handled here, so only other words reach the dispatcher.
        switch (words[0]) {
            case "" -> { }
            case "summon" -> {
                Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(words[1])).m_20615_(level);
                entity.m_7678_(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0.0F, 0.0F);
                if (words.length > 5) entity.load(CompoundTag.parse(words[5]));
                level.m_7967_(entity);
            }
            case "tp" -> player.m_7678_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                    words.length > 4 ? Float.parseFloat(words[4]) : player.f_19857_, words.length > 5 ? Float.parseFloat(words[5]) : player.f_19858_);
            case "gamemode" -> player.m_143403_(GameType.valueOf(words[1].toUpperCase()));
            case "setblock" -> level.setSolid(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])), words[4].equals("stone"));
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) server.tick();
            }
            case "kill" -> {
                for (Entity entity : List.copyOf(level.entities)) {
                    // Only an exact entity type id matches, where Minecraft's kill takes a target
                    // selector.
                    if (!String.valueOf(EntityType.m_20613_(entity.m_6095_())).equals(words[1])) continue;
                    if (entity instanceof LivingEntity living) living.m_6667_(new DamageSource("genericKill"));
                    entity.m_146870_();
                }
            }
            case "data" -> {
                for (Entity entity : level.entities) System.out.println(entity + " " + entity.saveWithoutId(new CompoundTag()));
                System.out.println("player health " + player.m_21223_() + ", effects " + player.getActiveEffects());
            }
            case "render" -> {
                for (Entity entity : level.entities) {
                    if (entity != player) System.out.println("render " + entity + ": " + render(entity, player));
                }
            }
            case "pause" -> {
                Screen screen = new PauseScreen();
                MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen, screen.children()));
                for (GuiEventListener listener : screen.children()) {
                    if (listener instanceof Button button) System.out.println(button.m_6035_() + " visible " + button.f_93624_ + ", active " + button.f_93623_);
                }
            }
            default -> {
                boolean asPlayer = line.startsWith("/");
                // A slash line runs as the player at permission 2 and any other line as the
                // console at 4; in Minecraft a player's level comes from operator status.
                CommandSourceStack source = new CommandSourceStack(level, asPlayer ? player : null, asPlayer ? 2 : 4);
                System.out.println("command " + line + ": " + server.commands.execute(asPlayer ? line.substring(1) : line, source));
            }
        }
    }

    /** One frame of the entity, seen from the camera's eyes, drawn by its registered renderer. */
    public static Frame render(Entity entity, Entity camera) {
        Frame frame = new Frame();
        PoseStack poseStack = new PoseStack();
        poseStack.m_85837_(entity.m_20185_() - camera.m_20185_(), entity.m_20186_() - camera.m_20188_(), entity.m_20189_() - camera.m_20189_());
        RENDERERS.prepare(camera);
        RENDERERS.m_114382_(entity).m_7392_(entity, entity.f_19857_, 1.0F, poseStack, frame, 0xF000F0);
        return frame;
    }

    /** A buffer that keeps the texture asked for and the position of each vertex. */
    public static class Frame implements MultiBufferSource, VertexConsumer {
        public ResourceLocation texture;
        public final List<Vector3f> vertices = new ArrayList<>();

        public boolean textureExists() {
            return Main.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        }

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            texture = type.texture();
            return this;
        }

        @Override
        public VertexConsumer m_5483_(double x, double y, double z) {
            vertices.add(new Vector3f((float) x, (float) y, (float) z));
            return this;
        }

        @Override
        public String toString() {
            return texture + (textureExists() ? " (exists) " : " (missing) ")
                    + vertices.stream().map(v -> String.format("(%.2f %.2f %.2f)", v.x, v.y, v.z)).collect(Collectors.joining(" "));
        }
    }
}
