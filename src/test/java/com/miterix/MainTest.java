/*
 * Starts Main under Robolectric and checks that Res serves the pack. The bytes of /logo.png must
 * equal the file under src/main/pack/res, and an unknown name must give null.
 */
package com.miterix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startedMainReadsItsPackThroughRes() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertArrayEquals(java.nio.file.Files.readAllBytes(java.nio.file.Path.of("src/main/pack/res/logo.png")), Res.getInstance().getData("/logo.png"));
		assertNull(Res.getInstance().getData("/no-such-file.png"));
	}
}
