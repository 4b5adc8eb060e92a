/*
 * Adds a glow pass for the mod's infected iron armour. For each of the four slots, glow() checks
 * whether the worn item is that slot's infected piece; if so, it copies the wearer's pose onto one
 * of two private humanoid armour models, hides all of that model's parts, turns back on only the
 * parts the slot covers, and draws them with the slot's glow texture. Leggings use the inner model
 * and the second glow texture; the other slots use the outer one.
 */
package com.example.echogolem.client;

import com.example.echogolem.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

/**
 * A full-bright overlay on each infected iron armour piece worn, on the vanilla armour models
 * (inner for leggings, outer for the rest).
 */
public class InfectedArmorGlowLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    private static final RenderType GLOW_OUTER = RenderType.m_110488_(new ResourceLocation("echogolem", "textures/models/armor/infected_iron_layer_1_glow.png"));
    private static final RenderType GLOW_INNER = RenderType.m_110488_(new ResourceLocation("echogolem", "textures/models/armor/infected_iron_layer_2_glow.png"));

    /**
     * Built once per layer and shared by every call, so each call re-poses and re-hides them;
     * outer serves the head, chest and feet slots in turn.
     */
    private final HumanoidModel<T> inner, outer;

    public InfectedArmorGlowLayer(RenderLayerParent<T, M> parent, EntityModelSet models) {
        super(parent);
        this.inner = new HumanoidModel<>(models.m_171103_(ModelLayers.f_171164_));
        this.outer = new HumanoidModel<>(models.m_171103_(ModelLayers.f_171165_));
    }

    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int packedLight, T e, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        glow(ps, buffer, e, EquipmentSlot.HEAD, ModItems.INFECTED_IRON_HELMET);
        glow(ps, buffer, e, EquipmentSlot.CHEST, ModItems.INFECTED_IRON_CHESTPLATE);
        glow(ps, buffer, e, EquipmentSlot.LEGS, ModItems.INFECTED_IRON_LEGGINGS);
        glow(ps, buffer, e, EquipmentSlot.FEET, ModItems.INFECTED_IRON_BOOTS);
    }

    private void glow(PoseStack ps, MultiBufferSource buffer, T e, EquipmentSlot slot, RegistryObject<Item> piece) {
        // The slot's item is compared to the registered piece by identity; an empty slot or any
        // other item returns early.
        if (e.m_6844_(slot).m_41720_() != piece.get()) return;
        HumanoidModel<T> model = slot == EquipmentSlot.LEGS ? inner : outer;
        this.m_117386_().m_102872_(model); // follow the wearer's pose
        // Hiding everything first matters because outer is shared: parts shown for the helmet
        // would otherwise still be visible when the boots are drawn.
        model.m_8009_(false);
        switch (slot) {
            case HEAD -> model.f_102808_.f_104207_ = model.f_102809_.f_104207_ = true;
            case CHEST -> model.f_102810_.f_104207_ = model.f_102811_.f_104207_ = model.f_102812_.f_104207_ = true;
            case LEGS -> model.f_102810_.f_104207_ = model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = true;
            default -> model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = true;
        }
        // Uses a fixed light value rather than the wearer's light, which glow() never receives, so
        // the glow looks the same anywhere.
        model.m_7695_(ps, buffer.m_6299_(slot == EquipmentSlot.LEGS ? GLOW_INNER : GLOW_OUTER), 15728880, OverlayTexture.f_118083_, 1F, 1F, 1F, 1F);
    }
}
