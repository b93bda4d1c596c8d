/*
 * Runs one multipart upload off the calling thread. run writes each text parameter, then each file
 * streamed in 4 KB chunks, then the closing boundary. It reads the whole reply as UTF-8 and passes
 * it to the parser on this worker thread, not the main thread. Any exception only prints a stack
 * trace, and the parser is then never called.
 */
package com.zalbetra.net.thread;

import com.zalbetra.net.IResponseParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Posts the params as text parts and the files as file parts in one multipart/form-data request,
 * then hands the reply body to the parser on this thread.
 */
public class UploadFileThread extends Thread {
    /**
     * Every part begins with "--" plus this text, and the body ends with "--" plus this text plus
     * "--". The same string also goes in the Content-Type header.
     */
    private static final String BOUNDARY = "----zalbetraupload";
    String url;
    Map<String, String> params;
    Map<String, File> files;
    IResponseParser parser;

    public UploadFileThread(String url, Map<String, String> params, Map<String, File> files, IResponseParser parser) {
        this.url = url;
        this.params = params;
        this.files = files;
        this.parser = parser;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Needed so that getOutputStream can send a request body.
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            // params and files must both be non-null. A null map throws, the catch swallows it,
            // and the parser is never called.
            for (Map.Entry<String, String> e : params.entrySet()) {
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                // The part's filename is File.getName(), so the server sees no directory part.
                // Every file is sent with the generic octet-stream type.
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"; filename=\"" + e.getValue().getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                FileInputStream in = new FileInputStream(e.getValue());
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                in.close();
                // The CRLF ends the file bytes before the next boundary line.
                out.write("\r\n".getBytes("UTF-8"));
            }
            out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
            out.close();
            // getInputStream waits for the reply. An error HTTP status makes it throw, which lands
            // in the catch, so only 2xx bodies reach the parser.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                body.write(buf, 0, n);
            }
            in.close();
            conn.disconnect();
            // This runs on the upload thread, so a parser that touches views must hand the work to
            // the main thread itself.
            parser.parseResponse(body.toString("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
