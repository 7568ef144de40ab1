// Stand-in for Cosmetica's Accessory.
package cc.cosmetica.core.api;

public record Accessory(String name) {
    @Override public String toString() { return name; }
}
