// The host's part, played by this example since no registry serves Minecraft or Forge: it loads
// the mod as Forge would, runs a small world on the stand-in in stubs/, and draws one frame.
package host;

import com.example.echogolem.EchoGolemMod;
import com.example.echogolem.entity.EchoBatEntity;
import com.example.echogolem.registry.*;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Runs the mod outside a game loop: load() posts the loading events once and caches their report,
 * world() and its helpers build a small level, tick() advances it with its events, and frame()
 * renders the nearby entities and the GUI overlays to a PNG. main calls them in that order, and
 * floor() calls load() itself, so a level can be built without calling load() first.
 */
public final class ExampleHost {

    /** What loading leaves behind for the game loop and the frame. */
    public record Loaded(Map<String, IGuiOverlay> overlays, List<String> lines) {}

    /**
     * Null until the first load() finishes; every later load() returns it. frame() reads its
     * overlays, so load() must have run before a frame is drawn.
     */
    private static Loaded loaded;

    private ExampleHost() {}

    /**
     * Prints the loading report, builds the world, runs 2 * CYCLE ticks with a status line each
     * time the check below matches, then writes one frame.
     */
    public static void main(String[] args) throws Exception {
        load().lines().forEach(System.out::println);
        ServerLevel level = world();
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // The bat list is taken once, before any tick, from the player's box passed through
        // m_82400_(16); bats spawned later or outside that box are never reported.
        List<EchoBatEntity> bats = level.m_45976_(EchoBatEntity.class, player.m_20191_().m_82400_(16));
        for (int t = 0; t < 2 * EchoBatEntity.CYCLE; t++) {
            tick(level);
            // Fires when m_46467_() % CYCLE equals CYCLE - 10. With a CYCLE of 100 and a counter
            // rising by one per tick, that is at 90 and 190, twice in the 200 ticks run.
            if (level.m_46467_() % EchoBatEntity.CYCLE == EchoBatEntity.CYCLE - 10) {
                System.out.printf("screech at tick %d: player health %.1f, effects %s%n", level.m_46467_(),
                        player.m_21223_(), player.m_21220_().stream().map(ExampleHost::effect).toList());
                for (EchoBatEntity b : bats)
                    System.out.printf("  bat %d: swarming %b, screaming %b%n", b.m_19879_(), b.isSwarming(), b.isScreaming());
            }
        }
        // Relative to the working directory; frame() creates target/ if it is absent.
        Path png = Path.of("target", "echogolem-frame.png");
        frame(level, png);
        System.out.println("frame written to " + png.toAbsolutePath());
    }

    /**
     * Nausea is matched by identity and labelled directly; every other effect is named by its
     * MOB_EFFECTS registry key, followed by m_19557_().
     */
    private static String effect(MobEffectInstance e) {
        Object id = e.m_19544_() == MobEffects.f_19604_ ? "nausea" : ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_());
        return id + " " + e.m_19557_();
    }

    /** Constructs the mod, registers its subscribers and posts the registration events once. */
    public static synchronized Loaded load() throws IOException, URISyntaxException {
        // Later calls return the cached result without posting anything again; synchronized keeps
        // two threads from loading twice.
        if (loaded != null) return loaded;
        List<String> out = new ArrayList<>();
        // The instance is not kept; its constructor runs before the mod bus is fetched and before
        // any subscriber class is registered.
        new EchoGolemMod();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registers each class whose @Mod.EventBusSubscriber names this mod's MODID, on the bus
        // its annotation selects; unannotated classes and those naming another mod id are skipped.
        for (Class<?> c : modClasses()) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && sub.modid().equals(EchoGolemMod.MODID)) sub.bus().bus().get().register(c);
        }
        List<ResourceKey<?>> registries = List.of(ForgeRegistries.BLOCKS.getRegistryKey(),
                ForgeRegistries.ITEMS.getRegistryKey(), ForgeRegistries.MOB_EFFECTS.getRegistryKey(),
                ForgeRegistries.ENTITY_TYPES.getRegistryKey(), ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey(),
                ForgeRegistries.FEATURES.getRegistryKey(), Registries.f_279569_, Registries.f_256827_);
        // One RegisterEvent per key, posted in the list's order; the raw cast lets the wildcard
        // keys through the event's generic constructor.
        for (ResourceKey<?> key : registries) modBus.post(new RegisterEvent((ResourceKey) key));
        // Reports every entry of the four deferred registers, after all the RegisterEvents have
        // been posted.
        for (DeferredRegister<?> reg : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModEffects.EFFECTS, ModEntities.ENTITIES))
            for (RegistryObject<?> o : reg.getEntries()) out.add("registered " + o.getId());

        // The event wraps DefaultAttributes.SUPPLIERS, and the loop below reads each of the three
        // mod types back through m_22297_, so the report shows what the subscribers put there; the
        // raw casts bridge the generic types.
        modBus.post(new EntityAttributeCreationEvent((Map) DefaultAttributes.SUPPLIERS));
        for (EntityType<?> type : List.of(ModEntities.ECHO_GOLEM.get(), ModEntities.IRON_CRAB_SCULK.get(), ModEntities.ECHO_BAT.get())) {
            AttributeSupplier s = DefaultAttributes.m_22297_((EntityType) type);
            StringBuilder b = new StringBuilder("attributes of " + type + ":");
            for (Attribute a : s.attributes()) b.append(' ').append(a.m_22087_()).append('=').append(s.m_22245_(a));
            out.add(b.toString());
        }
        modBus.post(new SpawnPlacementRegisterEvent());
        for (EntityType<?> type : List.of(ModEntities.IRON_CRAB_SCULK.get(), ModEntities.ECHO_BAT.get()))
            out.add("spawn placement of " + type + ": " + SpawnPlacements.m_21752_(type) + ", " + SpawnPlacements.m_21765_(type));
        // Each of the four tabs gets its own event, posted alone, and its entries are listed by
        // item registry key in the order getEntries returns them.
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256731_, CreativeModeTabs.f_256968_,
                CreativeModeTabs.f_256791_, CreativeModeTabs.f_256797_)) {
            BuildCreativeModeTabContentsEvent e = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(e);
            out.add("creative tab " + tab.m_135782_() + ": " + e.getEntries().stream()
                    .map(s -> String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()))).toList());
        }

        // The client's part of loading.
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        // Posted after the layer definitions and before the dispatcher reload below, which builds
        // renderers from the freshly reloaded model set.
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        Minecraft mc = Minecraft.m_91087_();
        EntityModelSet models = new EntityModelSet();
        models.reload();
        EntityRenderDispatcher dispatcher = mc.m_91290_();
        ItemRenderer items = new ItemRenderer();
        // AddLayers is posted only after this reload, once the dispatcher's renderer maps exist;
        // its context shares the same dispatcher, item renderer, model set and mc.f_91062_.
        dispatcher.reload(models, items, mc.f_91062_);
        modBus.post(new EntityRenderersEvent.AddLayers(dispatcher.renderers(), dispatcher.playerRenderers(),
                new EntityRendererProvider.Context(dispatcher, items, models, mc.f_91062_)));
        // A LinkedHashMap keeps overlays in registration order, which is the order frame() draws
        // them in.
        Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();
        modBus.post(new RegisterGuiOverlaysEvent(overlays));
        out.add("renderers: " + dispatcher.renderers().keySet() + ", GUI overlays: " + overlays.keySet());
        return loaded = new Loaded(overlays, out);
    }

    /** The mod's classes, found beside EchoGolemMod as Forge's scan would find them. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException {
        // Path.of on the code source's URI needs a location on the default file system, such as a
        // classes directory, whose package directory is then walked.
        Path root = Path.of(EchoGolemMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path pkg = root.resolve(EchoGolemMod.class.getPackageName().replace('.', '/'));
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(pkg)) {
            // Every .class file under the package, nested classes included, taken in sorted path
            // order so registration runs in the same order every time.
            for (Path f : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
                // A path like com/example/echogolem/X.class becomes the binary name
                // com.example.echogolem.X; a nested class keeps its $ part.
                String name = root.relativize(f).toString().replace('/', '.').replaceAll("\\.class$", "");
                try {
                    // Loaded without initialising, so no static initialiser runs just to read the
                    // annotation.
                    classes.add(Class.forName(name, false, ExampleHost.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    throw new IOException(e);
                }
            }
        }
        return classes;
    }

    /** A dark stone floor, the local player in survival, four Echo Bats, an Echo Golem and a Warden. */
    public static ServerLevel world() throws Exception {
        // Seed 42 for the server level; floor() gives the client level the same seed.
        ServerLevel level = floor(42L);
        // Set before the bats' spawn placement checks below run.
        level.light = 0;
        player(level, 0.5, 0.5);
        List<EchoBatEntity> bats = new ArrayList<>();
        // Four spots two blocks out diagonally from the origin. A bat spawns only where the
        // natural placement check at y 64 passes, centred in that block one up at y 65, so fewer
        // than four may appear, and the effect goes to the first that did.
        for (int[] s : new int[][]{{2, 2}, {-2, 2}, {2, -2}, {-2, -2}}) {
            BlockPos pos = new BlockPos(s[0], 64, s[1]);
            if (SpawnPlacements.m_217074_(ModEntities.ECHO_BAT.get(), level, MobSpawnType.NATURAL, pos, level.f_46441_))
                bats.add(spawn(level, ModEntities.ECHO_BAT.get(), s[0] + 0.5, 65, s[1] + 0.5));
        }
        // As /effect give would: 30 seconds, amplifier 0, particles shown.
        if (!bats.isEmpty()) bats.get(0).m_7292_(new MobEffectInstance(ModEffects.EVOLVED.get(), 600, 0, false, true));
        spawn(level, ModEntities.ECHO_GOLEM.get(), 6.5, 64, -5.5);
        spawn(level, EntityType.f_217015_, -7.5, 64, 6.5);
        return level;
    }

    /** A new level, with the mod loaded, whose stone floor at y 63 spans -12 to 12. */
    public static ServerLevel floor(long seed) throws Exception {
        // Ensures the mod's blocks and entity types exist before the level is filled; repeated
        // calls hit the cache.
        load();
        ServerLevel level = new ServerLevel(seed);
        // x and z each run -12 to 12 inclusive: 25 by 25 gives 625 stone blocks at y 63, so
        // entities placed at y 64 stand on them.
        for (int x = -12; x <= 12; x++)
            for (int z = -12; z <= 12; z++) level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
        // The client gets a new level with the same seed on each call, replacing any earlier one.
        Minecraft.m_91087_().f_91073_ = new ClientLevel(seed);
        return level;
    }

    /** A survival player standing on the floor, made the client's local player. */
    public static LocalPlayer player(ServerLevel level, double x, double z) {
        // Placed at y 64, on the floor, then added to the level and set as the client's player,
        // where main, tick and frame read it.
        LocalPlayer player = new LocalPlayer(level);
        player.m_6034_(x, 64, z);
        level.m_7967_(player);
        Minecraft.m_91087_().f_91074_ = player;
        return player;
    }

    /**
     * Created through its type, so T is the concrete class; it is positioned before being added,
     * and the same object is returned.
     */
    public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T e = type.m_20615_(level);
        e.m_6034_(x, y, z);
        level.m_7967_(e);
        return e;
    }

    /** One game tick as the game loop runs it: the level tick with its events, then the client's. */
    public static void tick(ServerLevel level) {
        // Order: server START, the level's own tick, server END, then client START, the local
        // player's movement input event, client END. Every supplier passed here answers true.
        post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level, () -> true));
        level.m_8793_(() -> true);
        post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level, () -> true));
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Skipped when no local player has been set, as before player() runs.
        if (player != null) post(new MovementInputUpdateEvent(player, player.f_108618_));
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * Posts on Forge's game bus, unlike load(), which posts on the mod bus.
     */
    private static void post(Event e) {
        MinecraftForge.EVENT_BUS.post(e);
    }

    /** The level render stage, every entity through its renderer, then the GUI overlays into a PNG. */
    private static void frame(ServerLevel level, Path png) throws IOException {
        Minecraft mc = Minecraft.m_91087_();
        Camera camera = new Camera();
        // The camera sits 1.6 above the player's position.
        camera.setPosition(mc.f_91074_.m_20182_().m_82520_(0, 1.6, 0));
        PoseStack ps = new PoseStack();
        post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, ps, camera));
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        Vec3 cam = camera.m_90583_();
        // Every entity within 64 of the player's box, none filtered out, is drawn at its offset
        // from the camera, with both float arguments at 0 and one fixed light value for all.
        for (Entity e : level.m_6249_(null, mc.f_91074_.m_20191_().m_82400_(64), x -> true)) {
            Vec3 at = e.m_20182_().m_82546_(cam);
            mc.m_91290_().m_114384_(e, at.f_82479_, at.f_82480_, at.f_82481_, 0F, 0F, ps, buffers, 0xF000F0);
        }
        // Totals the vertex counts over every render type the buffers collected.
        System.out.println("drew " + buffers.types().stream().mapToInt(buffers::vertices).sum() + " vertices");
        GuiGraphics g = new GuiGraphics(480, 270);
        // Each overlay draws on the same 480 by 270 canvas with partial tick 0.
        for (IGuiOverlay overlay : loaded.overlays().values()) overlay.render(new ForgeGui(), g, 0F, 480, 270);
        Files.createDirectories(png.toAbsolutePath().getParent());
        g.save(png);
    }
}
