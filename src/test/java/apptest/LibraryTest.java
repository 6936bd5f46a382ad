/*
 * Drives CrcUtil, UrlUtils, UpdateXmlRead, XmlBlack and FileUtil against files written into the
 * served folder. Because of this, each path-based call can be checked against its URL-based twin
 * reading the same bytes. Missing files and URLs must give null or false rather than throw.
 */
package apptest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talvivio.commondata.url.UrlUtils;
import com.talvivio.commondata.utils.CrcUtil;
import com.talvivio.updatelib.update.UpdateInfo;
import com.talvivio.updatelib.update.UpdateXmlRead;

import drd.com.FileUtil;
import drd.xml.XmlBlack;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app's libraries, called as a caller calls them, with the stand-in server serving URLs. */
public class LibraryTest extends AppTestBase {

	private static boolean compare(String url, String path) throws InterruptedException {
		// compareCrc answers through a callback, so the answer passes through a one-slot queue and
		// is awaited for up to 10 s. On a timeout poll returns null, and unboxing that null
		// throws, which fails the test.
		final BlockingQueue<Boolean> result = new ArrayBlockingQueue<Boolean>(1);
		CrcUtil.compareCrc(url, path, isSame -> result.add(isSame));
		return result.poll(10, TimeUnit.SECONDS);
	}

	@Test
	public void crcOfFilePathStreamAndUrlInHexWithoutLeadingZeros() throws Exception {
		File file = serve("crc.txt", "crc sample 417");
		String other = serve("other.txt", "crc sample 418").getPath();

		// All four entry points hash the same bytes and must agree. The hex has no leading zeros,
		// so the six-digit text matches.
		assertEquals("4b923b", CrcUtil.getCrc32(file));
		assertEquals("4b923b", CrcUtil.getCrc32ByPath(file.getPath()));
		assertEquals("4b923b", CrcUtil.getCrc32(new FileInputStream(file)));
		assertEquals("4b923b", CrcUtil.getCrc32(SERVER + "crc.txt"));
		assertNull(CrcUtil.getCrc32(new File(folder.getRoot(), "missing")));
		assertTrue(compare(SERVER + "crc.txt", file.getPath()));
		// The two bodies differ only in their last digit, so their CRCs differ and compare returns
		// false.
		assertFalse(compare(SERVER + "crc.txt", other));
	}

	@Test
	public void urlUtilsGetTextAndDownload() throws Exception {
		serve("text.html", "网页 text");
		File saved = new File(folder.getRoot(), "saved.html");

		// The body is written as UTF-8 with non-ASCII characters, so getUrlText must decode it as
		// UTF-8 to match.
		assertEquals("网页 text", UrlUtils.getUrlText(SERVER + "text.html"));
		assertNull(UrlUtils.getUrlText(SERVER + "missing.html"));
		assertTrue(UrlUtils.downloadFile(SERVER + "text.html", saved.getPath()));
		assertEquals("网页 text", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
		// Both an empty URL and a missing file give false rather than an exception.
		assertFalse(UrlUtils.downloadFile("", saved.getPath()));
		assertFalse(UrlUtils.downloadFile(SERVER + "missing.html", saved.getPath()));
	}

	@Test
	public void xmlReadersReadTheSameFromAPathAsFromAUrl() throws Exception {
		// Each tag appears once. forced and abandoned nest their entries in sub-tags, and each of
		// those reads back as a one-item list.
		File xml = serve("update.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><info><changeid>c1</changeid>"
				+ "<version>8</version><minversion>3</minversion><forced><forcedsub>4</forcedsub></forced>"
				+ "<url>http://u/a.apk</url><description>说明</description><downloadurl>http://u/d</downloadurl>"
				+ "<abandoned><abandonedsub>http://u/old</abandonedsub></abandoned><versionname>1.0.8</versionname>"
				+ "<filesize>10</filesize><filecrc>abc</filecrc></info>");

		UpdateInfo info = new UpdateXmlRead().getDataByPath(xml.getPath());
		assertEquals("UpdateInfo [changId=c1, version=8, minversion=3, url=http://u/a.apk, description=说明, "
				+ "listForcedVersion=[4], downloadurl=http://u/d, listAbandoned=[http://u/old], versionname=1.0.8, "
				+ "filesize=10, filecrc=abc]", info.toString());
		// Comparing toString output shows that the URL reader fills every field exactly as the
		// path reader does.
		assertEquals(info.toString(), new UpdateXmlRead().getDataByUrl(SERVER + "update.xml").toString());
		assertEquals(Arrays.asList("ad.sample.net", "/ads/"),
				new XmlBlack().getDataByPath(new File(folder.getRoot(), "blacklist.xml").getPath()));
		assertEquals(Arrays.asList("ad.sample.net", "/ads/"), new XmlBlack().getDataByUrl(SERVER + "blacklist.xml"));
		// A missing file gives null, not an empty list.
		assertNull(new XmlBlack().getDataByPath(new File(folder.getRoot(), "missing.xml").getPath()));
	}

	@Test
	public void copyImageToSdCardCopiesTheLauncherIcon() throws Exception {
		// The copy at getImagePath must match the source asset byte for byte.
		assertTrue(FileUtil.copyImageToSDCard(RuntimeEnvironment.getApplication(), "ic_launcher.png"));
		assertArrayEquals(Files.readAllBytes(new File("src/main/resources/assets/ic_launcher.png").toPath()),
				Files.readAllBytes(new File(FileUtil.getImagePath("ic_launcher.png")).toPath()));
		// An empty or unknown asset name returns false, and the unknown one leaves no file behind.
		assertFalse(FileUtil.copyImageToSDCard(RuntimeEnvironment.getApplication(), ""));
		assertFalse(FileUtil.copyImageToSDCard(RuntimeEnvironment.getApplication(), "missing.png"));
		assertFalse(new File(FileUtil.getImagePath("missing.png")).exists());
	}
}
