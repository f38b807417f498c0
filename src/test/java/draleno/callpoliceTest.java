package draleno;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class callpoliceTest {
    private static final String BANNER = "CONSOLE: ------------------------------------------\n"
            + "CONSOLE:           *911* Initialized v1.0          \n"
            + "CONSOLE: ---------------|ExampleDev|---------------\n";

    // What the stand-in server prints, without colour codes.
    private static String run(String input) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        // Autoflush, plus restoring System.out in the finally block, keeps the capture complete
        // even when main throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Bukkit.main(null);
        } finally {
            System.setOut(console);
        }
        // Each colour code is the section sign plus one character, so "§c[911]" reduces to
        // "[911]".
        return out.toString("UTF-8").replaceAll("\u00A7.", "");
    }

    @Test
    public void enablingPrintsTheBanner() throws Exception {
        assertEquals(BANNER, run(""));
    }

    // ana holds the command's permission, bob only the other's; eve sends, holding it too.
    private static void assertPlayerCall(String label, String other) throws Exception {
        String out = run(String.format("join ana 1 2 3 %1$s_receiver\njoin bob 0 0 0 %2$s_receiver\n"
                + "join eve -3.7 64.2 10.9 %1$s_receiver\neve /%1$s help\n", label, other));
        // eve's coordinates -3.7 64.2 10.9 are expected as -3 64 10, rounded toward zero, and eve
        // holds the permission yet gets only the confirmation.
        assertEquals(BANNER + String.format("ana: [%1$s] help\nana: [%1$s] Localizacion: [-3 64 10]\n"
                + "eve: [%1$s] Mensaje enviado con exito!\n", label), out);
    }

    @Test
    public void playerCalls911() throws Exception {
        assertPlayerCall("911", "107");
    }

    @Test
    public void playerCalls107() throws Exception {
        assertPlayerCall("107", "911");
    }

    @Test
    public void noWordsGiveTheUsageAndOtherSendersNoLocation() throws Exception {
        String out = run("join ana 1 2 3 911_receiver 107_receiver\njoin bob 0 0 0\nbob /911\n/107 alarm\n");
        assertEquals(BANNER + "bob: /911 [Mensaje]\nana: [107] alarm\n", out);

        StringBuilder got = new StringBuilder();
        // load clears the players left by run before ana is added, and returns a fresh plugin
        // whose command is then called directly.
        Command command = Bukkit.load().getCommand("911");
        Bukkit.getOnlinePlayers().add(new Player("ana", new Location(1, 2, 3), "911_receiver") {
            @Override
            public void sendMessage(String message) {
                got.append(message.replaceAll("\u00A7.", ""));
            }
        });
        command.execute(new CommandSender("block"), "911", new String[] {"fire"});
        assertEquals("[911] fire", got.toString());
    }
}
