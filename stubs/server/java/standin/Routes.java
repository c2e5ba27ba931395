package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * The stand-in's routes. Answers are computed per request from the plain files in {@link #data(String)}:
 * the config server (line-a: bare encrypted text, line-b: the same wrapped in JSON) and pictures (img.example).
 */
public final class Routes {
    /** Every host answered: the config lines, pictures, and the hosts the URLs in config.json point at. */
    public static final String[] HOSTS = {"line-a.example", "line-b.example", "img.example", "web.example",
            "api.example", "pan.example.com", "data.lookup.example"};
    /** AES key of the config, as app.util.CryptoUtils.decrypt reads it. */
    private static final byte[] CONFIG_KEY = "dradadex.config!".getBytes(StandardCharsets.UTF_8);

    private Routes() { }

    /** A stand-in on a free port with all routes, installed in this JVM (for tests). */
    public static StandIn start() throws Exception {
        return register(new StandIn(0, Paths.get("target/standin"), HOSTS)).install();
    }

    public static StandIn register(StandIn s) {
        return s.route("line-a.example", "/", r -> StandIn.Response.text(encryptedConfig()))
                .route("line-b.example", "/", r -> StandIn.Response.json(
                        "{\"fullMessage\":\"ok\",\"data\":{\"file\":{\"data\":\"" + encryptedConfig() + "\"}}}"))
                .route("img.example", "/", Routes::picture);
    }

    /** A data file: stubs/server/data/NAME from the working dir, or from the dir in -Dstandin.data. */
    public static Path data(String name) {
        return Paths.get(System.getProperty("standin.data", "stubs/server/data"), name);
    }

    /** config.json encrypted with AES/ECB/PKCS5Padding, then Base64 (no line breaks). */
    static String encryptedConfig() throws Exception {
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CONFIG_KEY, "AES"));
        return Base64.getEncoder().encodeToString(aes.doFinal(Files.readAllBytes(data("config.json"))));
    }

    /** A 64x64 PNG of one colour taken from the path's hash, for any path ending in .png or .jpg. */
    static StandIn.Response picture(StandIn.Request r) throws Exception {
        String path = r.path();
        if (!path.endsWith(".png") && !path.endsWith(".jpg")) {
            return StandIn.Response.of(404, "text/plain", "stand-in: not a picture: " + path);
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, path.hashCode() & 0xFFFFFF);
        img.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new StandIn.Response(200, "image/png", png.toByteArray());
    }
}
