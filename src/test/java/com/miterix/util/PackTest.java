/*
 * Builds a two-file pack in memory with DataOutputStream and checks that Pack finds each file's
 * bytes by name and returns null for an unknown name. It also checks that Pack keeps the entries
 * read before a header that is cut short.
 */
package com.miterix.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class PackTest {
	/** A pack of two files, "/a" holding 1, 2, 3 and "/b" holding 9. */
	private static byte[] pack() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// Each entry is a 4-byte name length, the 2-byte name, a 4-byte offset and a 4-byte size,
		// so the data starts at byte 32.
		int header = 4 + 2 * (4 + 2 + 8);
		out.writeInt(2);
		out.writeInt(2);
		out.writeBytes("/a");
		out.writeInt(header);
		out.writeInt(3);
		out.writeInt(2);
		out.writeBytes("/b");
		// The second file's data follows the first file's three bytes, at offset 35.
		out.writeInt(header + 3);
		out.writeInt(1);
		out.write(new byte[] { 1, 2, 3, 9 });
		return bytes.toByteArray();
	}

	@Test
	public void getFindsEachFileByItsOffsetFromThePackStart() throws IOException {
		Pack pack = new Pack();
		pack.load(pack());
		assertArrayEquals(new byte[] { 1, 2, 3 }, pack.get(pack(), "/a"));
		assertArrayEquals(new byte[] { 9 }, pack.get(pack(), "/b"));
		assertNull(pack.get(pack(), "/c"));
	}

	@Test
	public void aShortHeaderKeepsTheEntriesReadSoFar() throws IOException {
		Pack pack = new Pack();
		// The 24 bytes hold the count, the whole first entry and only the length and name of the
		// second entry, which cuts off its offset and size.
		pack.load(Arrays.copyOf(pack(), 4 + 14 + 6));
		assertEquals(1, pack.packs.size());
		// get reads from the full pack passed to it, so the entry that was kept still finds its
		// data.
		assertArrayEquals(new byte[] { 1, 2, 3 }, pack.get(pack(), "/a"));
	}
}
