package com.example.echogolem.client;

import com.example.echogolem.evolution.Evolution;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.WardenModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.warden.Warden;

/**
 * The Warden's model with EvolvedWardenGeometry's parts on top. setupAnim poses the Warden as
 * usual, then copies each Warden part's pose onto its same-named twin, so the extra parts move with
 * the body. They are drawn only when the Warden last posed was evolved.
 */
public class EvolvedWardenModel extends WardenModel<Warden> {
    private final ModelPart evolvedRoot;
    private boolean evolved;

    public EvolvedWardenModel(ModelPart wardenRoot, ModelPart evolvedRoot) {
        super(wardenRoot);
        this.evolvedRoot = evolvedRoot;
    }

    @Override
    public void m_6973_(Warden w, float limbSwing, float limbSwingAmount, float age, float netHeadYaw, float headPitch) {
        super.m_6973_(w, limbSwing, limbSwingAmount, age, netHeadYaw, headPitch);
        evolved = Evolution.isEvolved(w);
        ModelPart bone = m_142109_().m_171324_("bone"), body = bone.m_171324_("body");
        ModelPart eBone = evolvedRoot.m_171324_("bone"), eBody = eBone.m_171324_("body");
        evolvedRoot.m_104315_(m_142109_());
        eBone.m_104315_(bone);
        eBody.m_104315_(body);
        for (String part : new String[]{"head", "right_arm", "left_arm"}) {
            eBody.m_171324_(part).m_104315_(body.m_171324_(part));
        }
    }

    @Override
    public void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        super.m_7695_(ps, vc, light, overlay, r, g, b, a);
        if (evolved) {
            evolvedRoot.m_104306_(ps, vc, light, overlay, r, g, b, a);
        }
    }
}
