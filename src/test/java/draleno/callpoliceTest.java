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
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Bukkit.main(null);
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8").replaceAll("\u00A7.", "");
    }

    @Test
    public void enablingPrintsTheBanner() throws Exception {
        assertEquals(BANNER, run(""));
    }

    @Test
    public void playerCalls911() throws Exception {
        String out = run("join ana 1 2 3 911_receiver\njoin bob 0 0 0 107_receiver\n"
                + "join eve -3.7 64.2 10.9 911_receiver\neve /911 help\n");
        assertEquals(BANNER + "ana: [911] help\nana: [911] Localizacion: [-3 64 10]\n"
                + "eve: [911] Mensaje enviado con exito!\n", out);
    }

    @Test
    public void playerCalls107() throws Exception {
        String out = run("join ana 1 2 3 107_receiver\njoin bob 0 0 0 911_receiver\n"
                + "join eve -3.7 64.2 10.9 107_receiver\neve /107 help\n");
        assertEquals(BANNER + "ana: [107] help\nana: [107] Localizacion: [-3 64 10]\n"
                + "eve: [107] Mensaje enviado con exito!\n", out);
    }

    @Test
    public void noWordsGiveTheUsageAndOtherSendersNoLocation() throws Exception {
        String out = run("join ana 1 2 3 911_receiver 107_receiver\njoin bob 0 0 0\nbob /911\n/107 alarm\n");
        assertEquals(BANNER + "bob: /911 [Mensaje]\nana: [107] alarm\n", out);

        StringBuilder got = new StringBuilder();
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
