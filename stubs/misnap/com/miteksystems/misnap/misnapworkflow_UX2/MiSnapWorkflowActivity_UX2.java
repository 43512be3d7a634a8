/*
 * Stand-in for com.miteksystems.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2 (Mitek MiSnap, a vendor AAR
 * with no public Maven coordinates). The camera is a device that is not rebuilt: the picture it would take is read
 * from the file a run gives in imageFile, and the activity returns at once with the result extras MiSnap returns
 * (result code, MIBI data naming the document type asked for in the job settings, picture bytes). Without a
 * readable file it returns RESULT_CANCELED, as when the user backs out of the camera.
 */
package com.miteksystems.misnap.misnapworkflow_UX2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class MiSnapWorkflowActivity_UX2 extends Activity {

    public static final String JOB_SETTINGS = "misnap.miteksystems.com.JobSettings";
    public static final String RESULT_CODE = "com.miteksystems.misnap.ResultCode";
    public static final String RESULT_MIBI_DATA = "com.miteksystems.misnap.MIBI_DATA";
    public static final String RESULT_PICTURE_DATA = "com.miteksystems.misnap.PICTURE";
    public static final String RESULT_SUCCESS_STILL_CAMERA = "SuccessStillCamera";

    /** Stand-in only: the image file that the camera "takes"; set by the run. */
    @Nullable
    public static volatile File imageFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] picture = readPicture(imageFile);
        if (picture == null) {
            setResult(RESULT_CANCELED);
        } else {
            try {
                JSONObject mibiData = new JSONObject()
                        .put("Document", documentType())
                        .put("Autocapture", "0");
                setResult(RESULT_OK, new Intent()
                        .putExtra(RESULT_CODE, RESULT_SUCCESS_STILL_CAMERA)
                        .putExtra(RESULT_MIBI_DATA, mibiData.toString())
                        .putExtra(RESULT_PICTURE_DATA, picture));
            } catch (JSONException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }

    private String documentType() {
        String settings = getIntent().getStringExtra(JOB_SETTINGS);
        if (settings == null) {
            return "";
        }
        try {
            return new JSONObject(settings).optString("MiSnapDocumentType", "");
        } catch (JSONException e) {
            return "";
        }
    }

    @Nullable
    private static byte[] readPicture(@Nullable File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
