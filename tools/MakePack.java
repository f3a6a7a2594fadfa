import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Packs a folder into the format that com.miterix.util.Pack reads: the file count, then per file
 * its name's length, the name, its offset from the start of the pack and its size; then the data.
 * A file's name is "/" + its path under the folder's parent, so folder "res" gives "/res/...".
 * Run as: java tools/MakePack.java FOLDER OUTPUT
 */
public class MakePack {
	public static void main(String[] args) throws IOException {
		Path folder = Path.of(args[0]);
		List<Path> files;
		try (Stream<Path> walk = Files.walk(folder)) {
			files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
		}
		String[] names = new String[files.size()];
		int headerSize = 4;
		for (int i = 0; i < names.length; i++) {
			names[i] = "/" + folder.getParent().relativize(files.get(i)).toString().replace(File.separatorChar, '/');
			headerSize += 12 + names[i].getBytes().length;
		}
		ByteArrayOutputStream header = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(header);
		out.writeInt(names.length);
		int offset = headerSize;
		for (int i = 0; i < names.length; i++) {
			byte[] name = names[i].getBytes();
			out.writeInt(name.length);
			out.write(name);
			out.writeInt(offset);
			int size = (int) Files.size(files.get(i));
			out.writeInt(size);
			offset += size;
		}
		new File(args[1]).getParentFile().mkdirs();
		try (FileOutputStream pack = new FileOutputStream(args[1])) {
			header.writeTo(pack);
			for (Path file : files) {
				pack.write(Files.readAllBytes(file));
			}
		}
	}
}
