// Stand-in for Cosmetica's Accessory: a cosmetic that a player wears, known here by its name.
package cc.cosmetica.core.api;

public record Accessory(String name) {
    @Override
    public String toString() {
        return name;
    }
}
