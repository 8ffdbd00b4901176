/*
 * Holds small file helpers: checking a URL's scheme and creating a file along with its folders.
 */
package com.smart.trade.utils;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    public static boolean isUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * 创建目录及文件，已存在时直接返回
     */
    public static File newFile(String dir, String name) throws IOException {
        File folder = new File(dir);
        // The results of mkdirs and createNewFile are ignored, so an existing folder or file is
        // reused as is.
        folder.mkdirs();
        File file = new File(folder, name);
        file.createNewFile();
        return file;
    }
}
