// Stand-in for the game's client player (the game is not served here): its messages print as lines.
package net.minecraft;

public class class_746 extends class_1297 {
    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println((overlay ? "action bar: " : "chat: ") + text.getString());
    }
}
