/*
 * Client start-up hook that calls load on the shared Config.CONFIG once.
 */
package dev.pill.simpleskinswappercosmetica;

import net.fabricmc.api.ClientModInitializer;

public class SimpleSkinSwapperCosmeticaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        Config.CONFIG.load();
    }
}
