/*
 * Builds a structure type whose generator first tests one block column at the context's position,
 * and only when that test passes builds pieces from a pool under the given folder. The constructor
 * captures pathPool in a lambda passed to the superclass. That lambda calls canGenerate, then
 * createPiecesGenerator. createPiecesGenerator swaps in a config that points at the pool and hands
 * the rebuilt context to class_3778.method_30419.
 */
package ralnedor;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3778;
import net.minecraft.class_3790;
import net.minecraft.class_3812;
import net.minecraft.class_4966;
import net.minecraft.class_6621;
import net.minecraft.class_6622;
import net.minecraft.class_6834;

public class SimpleStructure extends class_3195<class_3812> {
    // pathPool is the pool folder; "/start_pool" is appended to find the starting pool.
    public SimpleStructure(Codec<class_3812> codec, String pathPool) {
        super(codec, ctx -> {
            // A failed check yields an empty Optional, so nothing is generated at this position.
            if(!canGenerate(ctx)){
                return Optional.empty();
            } else {
                return createPiecesGenerator(ctx, pathPool + "/start_pool");
            }
        }, class_6621.field_34938);
    }
    private static boolean canGenerate(
            class_6834.class_6835<class_3812> context
    ) {
        // The check and createPiecesGenerator both derive their position with method_33943(0), so
        // they examine and place at the same column.
        class_2338 spawnXZPosition = context.comp_309().method_33943(0);
        int landHeight = context
                .comp_306()
                .method_18028(
                        spawnXZPosition.method_10263(),
                        spawnXZPosition.method_10260(),
                        class_2902.class_2903.field_13194,
                        context.comp_311()
                );
        class_4966 columnOfBlocks = context
                .comp_306()
                .method_26261(
                        spawnXZPosition.method_10263(),
                        spawnXZPosition.method_10260(),
                        context.comp_311()
                );
        // The height returned above is used directly as the index into the column, so the block
        // tested sits at that height.
        class_2680 topBlock = columnOfBlocks.method_32892(landHeight);

        // Both conditions must hold: a height of 99 passes the second test, while 100 fails it.
        return topBlock.method_26227().method_15769() && landHeight < 100;
    }

    public static Optional<class_6622<class_3812>> createPiecesGenerator(class_6834.class_6835<class_3812> context,
                                                                         String pathPool) {
        class_2338 blockpos = context.comp_309().method_33943(0);
        // The pool id is namespaced "ralnedor", e.g. ralnedor:dungeon/start_pool. The
        // lookup runs inside the supplier, when the supplier is called, not here.
        class_3812 newConfig = new class_3812(
                () -> context.comp_314().method_30530(class_2378.field_25917).method_10223(new class_2960(Main.MOD_ID, pathPool)),
                10
        );
        // Every component is copied from the incoming context except the config, which is replaced
        // by newConfig, so placement uses this pool whatever config arrived.
        class_6834.class_6835<class_3812> newContext = new class_6834.class_6835<>(
                context.comp_306(),
                context.comp_307(),
                context.comp_308(),
                context.comp_309(),
                newConfig,
                context.comp_311(),
                context.comp_312(),
                context.comp_313(),
                context.comp_314()
        );
        // The Optional from this call is returned as it stands to the superclass lambda.
        return class_3778.method_30419(
                newContext,
                class_3790::new,
                blockpos,
                false,
                true
        );
    }
}
