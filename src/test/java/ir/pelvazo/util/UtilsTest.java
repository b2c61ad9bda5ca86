/*
 * Checks the static helpers of Utils with fixed inputs and boundary cases, one test per rule.
 * Files go into a TemporaryFolder. The servlet request is a reflective proxy, so no servlet
 * container is needed.
 */
package ir.pelvazo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules of ir.pelvazo.util.Utils, grouped by rule.
 */
public class UtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void phoneNumbersValidAndInvalidAndTheirStandardForm() {
        // The three accepted forms of one mobile number: a leading 0, the 98 country code, and
        // +98.
        for (String valid : new String[]{"09121234567", "989121234567", "+989121234567"})
            assertTrue(valid, Utils.isPhoneNumber(valid));
        // Rejected inputs: null, blank, ten digits, no leading 0, a + followed by 0, and letters.
        for (String invalid : new String[]{null, " ", "0912123456", "9121234567", "+09121234567", "0912abc4567"})
            assertFalse(String.valueOf(invalid), Utils.isPhoneNumber(invalid));
        assertTrue(Utils.isRealPhoneNumber("+989351234567"));
        assertFalse("094 is no mobile prefix", Utils.isRealPhoneNumber("09441234567"));
        // Each accepted form maps to the 11-digit form starting with 0, and input that is not a
        // phone number gives null.
        assertEquals("09121234567", Utils.standardPhoneNumber("09121234567"));
        assertEquals("09121234567", Utils.standardPhoneNumber("989121234567"));
        assertEquals("09121234567", Utils.standardPhoneNumber("+989121234567"));
        assertNull(Utils.standardPhoneNumber("12345"));
    }

    @Test
    public void usernamesAndWeakPasswords() {
        assertTrue(Utils.isValidUsername("Ali.rezaei_2"));
        assertFalse("starts with a digit", Utils.isValidUsername("2ali"));
        assertFalse("too short", Utils.isValidUsername("ali"));
        assertFalse("a space", Utils.isValidUsername("ali rezaei"));
        // A null password counts as weak rather than failing.
        assertTrue(Utils.isWeakPassword(null));
        assertTrue("short", Utils.isWeakPassword("a1b2c3"));
        assertTrue("digits only", Utils.isWeakPassword("1234567890"));
        assertFalse(Utils.isWeakPassword("sal4m-donya"));
    }

    @Test
    public void smsPartsAre160LatinOr70OtherCharacters() {
        // One non-Latin character switches the whole text to 70 characters per part. So 70 Latin
        // letters plus one such character make 71 characters and need 2 parts, while 160 Latin
        // letters alone still fit in 1.
        assertEquals(1, Utils.computeSMSCount("a".repeat(160)));
        assertEquals(2, Utils.computeSMSCount("a".repeat(161)));
        assertEquals(1, Utils.computeSMSCount("\u0633".repeat(70)));
        assertEquals(2, Utils.computeSMSCount("a".repeat(70) + "\u0633"));
    }

    @Test
    public void sshaHashesThePasswordWithItsSalt() throws Exception {
        String encoded = Utils.encodePassword("secret");
        assertTrue(encoded.startsWith("{SSHA}"));
        // substring(6) drops the {SSHA} prefix, and the rest decodes to a 20-byte SHA-1 digest
        // followed by a single salt byte.
        byte[] raw = Base64.getDecoder().decode(encoded.substring(6));
        byte salt = raw[20];
        // The expected digest hashes the password with the salt byte appended as a char, encoded
        // as UTF-8.
        byte[] expected = MessageDigest.getInstance("SHA-1").digest(("secret" + (char) salt).getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(expected, Arrays.copyOf(raw, 20));
    }

    @Test
    public void streamsFilesAndBase64() throws Exception {
        File file = folder.newFile("lines.txt");
        Files.write(file.toPath(), "first\n\u0633\u0644\u0627\u0645\nlast \n".getBytes(StandardCharsets.UTF_8));
        // readFileContent keeps inner newlines but loses the final newline and the space before
        // it, whereas readLastLine keeps that space.
        assertEquals("first\n\u0633\u0644\u0627\u0645\nlast", Utils.readFileContent(file.getPath()));
        assertEquals("last ", Utils.readLastLine(file.getPath()));
        assertEquals("x", Utils.readInputStreamContent(new ByteArrayInputStream(" x\n".getBytes())));
        assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())),
                Utils.createBase64String(file.getPath()));
        assertEquals("[\"a\",\"b\"]", Utils.stringArrayToString(new String[]{"a", "b"}));
        assertEquals("[]", Utils.stringArrayToString(null));
    }

    @Test
    public void aDataUriImageIsSavedInItsFormat() throws Exception {
        BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        String dataUri = "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        // The directory ends in a slash, and the file name takes the extension of the data URI's
        // image type, here avatar.png.
        String path = Utils.saveImageAndGenerateImageUrl(folder.getRoot().getPath() + "/", dataUri, "avatar");
        assertEquals(folder.getRoot().getPath() + "/avatar.png", path);
        assertEquals(3, ImageIO.read(new File(path)).getWidth());
        assertNull("not Base64", Utils.saveImageAndGenerateImageUrl(folder.getRoot().getPath() + "/", "data:image/png;base64,@@", "bad"));
    }

    @Test
    public void unescapeAndTheClientAddress() throws Exception {
        assertEquals("\u0633\u0644\u0627\u0645", Utils.unescape("%u0633%u0644%u0627%u0645"));
        // The forwarded header wins over the remote address, and without it the remote address is
        // returned.
        assertEquals("10.1.1.1", Utils.findRealIPAddress(request(Map.of("x-forwarded-for", "10.1.1.1"))));
        assertEquals("127.0.0.1", Utils.findRealIPAddress(request(Map.of())));
    }

    private static HttpServletRequest request(Map<String, String> headers) {
        return (HttpServletRequest) Proxy.newProxyInstance(UtilsTest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (proxy, method, args) ->
                        method.getName().equals("getHeader") ? headers.get((String) args[0])
                                : method.getName().equals("getRemoteAddr") ? "127.0.0.1" : null);
    }
}
