package zenlabex.stub;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Random;

import javax.imageio.ImageIO;

import zenlabex.stub.StubServer.Response;

/**
 * Files under images/ (Constants.imageUri): pictures (.png, .jpg) are made as a solid picture whose
 * colour follows the name, any other file (videos, PDFs) as bytes that follow the name, of the
 * size in state "fileSizes" (default 64 KiB).
 */
final class FileRoutes {
    private FileRoutes() {
    }

    static void register(StubServer server) {
        server.route("images/", request -> {
            String name = request.path.substring("images/".length());
            if (name.endsWith(".png") || name.endsWith(".jpg")) {
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = image.createGraphics();
                g.setColor(new Color(name.hashCode() & 0xFFFFFF));
                g.fillRect(0, 0, 64, 64);
                g.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return new Response(200, "image/png", png.toByteArray());
            }
            int size = server.state.getAsJsonObject("fileSizes").has(name)
                    ? server.state.getAsJsonObject("fileSizes").get(name).getAsInt() : 64 * 1024;
            byte[] bytes = new byte[size];
            new Random(name.hashCode()).nextBytes(bytes);
            String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
            return new Response(200, type, bytes);
        });
    }
}
