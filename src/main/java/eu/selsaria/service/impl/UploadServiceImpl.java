/*
 * Copies each multipart upload into its own temporary file and returns the files in the order of
 * the array.
 */
package eu.selsaria.service.impl;

import eu.selsaria.service.UploadService;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Writes each uploaded part to a temporary file; the caller deletes the files when done.
 */
@Service
public class UploadServiceImpl implements UploadService {

    @Override
    public List<File> getUploadedFiles(HttpServletRequest request, MultipartFile[] uploadfiles) {
        List<File> files = new ArrayList<>();
        try {
            for (MultipartFile uploadfile : uploadfiles) {
                // Each name is upload- plus a random part plus .tmp, so the uploaded file's own
                // name is not kept.
                File file = File.createTempFile("upload-", ".tmp");
                uploadfile.transferTo(file);
                files.add(file);
            }
        } catch (IOException e) {
            // The first failed copy ends the loop; files written before it are not returned.
            throw new UncheckedIOException(e);
        }
        return files;
    }
}
