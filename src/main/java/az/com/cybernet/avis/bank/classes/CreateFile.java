/*
 * Writes one whole string to one file per call: the caller fixes the target and text in the
 * constructor, then calls write, which reports success as a boolean instead of throwing.
 */
package az.com.cybernet.avis.bank.classes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Fayli yaradir ve ya uzerine yazir; olmayan qovluqlar da yaradilir.
 */
public class CreateFile {

	private File file = null;
	private String content = "";

	public CreateFile(File file, String content) {
		this.file = file;
		this.content = content;
	}

	// yol ReadFile(dir, name) ile eynidir: dir + separator + name
	public CreateFile(String dir, String fileName, String content) {
		this(new File(dir + File.separator + fileName), content);
	}

	public boolean write() {
		try {
			// The parent comes from the absolute path, so a bare file name resolves to the working
			// directory rather than null.
			File parent = file.getAbsoluteFile().getParentFile();
			if (parent != null && !parent.exists())
				parent.mkdirs();
			// FileOutputStream truncates an existing file, and the text is encoded as UTF-8.
			Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			try {
				w.write(content == null ? "" : content);
			} finally {
				w.close();
			}
			return true;
		} catch (Exception e) {
			// Any failure, such as an unwritable folder, ends here with the message printed and
			// false returned.
			System.out.println(e.getMessage());
			return false;
		}
	}
}
