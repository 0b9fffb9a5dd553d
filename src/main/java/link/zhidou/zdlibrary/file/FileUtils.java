package link.zhidou.zdlibrary.file;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the file if there is one; never throws.
     */
    public static boolean safeDelete(File file) {
        try {
            return file != null && file.exists() && file.delete();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whether the file exists or can be created: missing parent directories are made and the
     * (empty) file is created and left in place.
     */
    public static boolean isFileCreatable(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    /**
     * Deletes the file, or the contents of the directory that the filter accepts (null accepts
     * all); sub-directories go once they are empty, the directory itself stays.
     */
    public static void delete(File file, FileFilter filter) {
        if (file == null || !file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            if (filter == null || filter.accept(file)) {
                file.delete();
            }
            return;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            delete(child, filter);
            if (child.isDirectory()) {
                String[] left = child.list();
                if (left != null && left.length == 0) {
                    child.delete();
                }
            }
        }
    }

    /**
     * Zips the sources (files, or directories with all they hold) into target, each under its own
     * name at the top of the archive. Null sources are skipped.
     *
     * @return true if the archive was written
     */
    public static boolean zip(File target, File... sources) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(target))) {
            for (File source : sources) {
                if (source != null && source.exists()) {
                    zipEntry(zos, target, source, source.getName());
                }
            }
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }

    private static void zipEntry(ZipOutputStream zos, File target, File file, String name) throws IOException {
        if (file.isDirectory()) {
            zos.putNextEntry(new ZipEntry(name + "/"));
            zos.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    zipEntry(zos, target, child, name + "/" + child.getName());
                }
            }
            return;
        }
        if (file.equals(target)) {
            return;
        }
        zos.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                zos.write(buf, 0, n);
            }
        }
        zos.closeEntry();
    }
}
