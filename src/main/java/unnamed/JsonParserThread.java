/*
 * Background thread that reads a whole input stream into memory and parses it as a JSON list of
 * City, Section or Province objects, chosen by the type constant. The list is posted to the
 * handler as a Message whose what is the type and whose obj is the list. The thread closes the
 * stream when done. On a read error or an unknown type nothing is posted, so the receiver must not
 * wait for a reply.
 */
package unnamed;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalvotro.android.v42.vo.City;
import com.jalvotro.android.v42.vo.Province;
import com.jalvotro.android.v42.vo.Section;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Json parser, parse the data in the input stream into objects.
 * Post messages containing the parsed objects and type to <code>handler</code>.
 */
public class JsonParserThread<T> extends Thread {

    /**
     * Passed as type and reused as the message's what, so the handler can tell the lists apart.
     */
    public static final int TYPE_CITY = 1;
    public static final int TYPE_SECTION = 2;
    public static final int TYPE_PROVINCE = 3;

    private final InputStream inputStream;
    private final int dataType;
    private final Handler handler;

    public JsonParserThread(InputStream inputStream, Handler hdl, int type) {
        this.handler = hdl;
        this.inputStream = inputStream;
        this.dataType = type;
    }

    @Override
    public void run() {
        ByteArrayOutputStream outputStream = null;

        try {
            //create the output stream
            byte[] buffer = new byte[4096];

            outputStream = new ByteArrayOutputStream();

            int read;

            //Read the input stream until its end
            while ( (read = inputStream.read(buffer)) != -1) {
                // Copies chunks of up to 4096 bytes until read returns -1 at end of stream.
                outputStream.write(buffer, 0, read);
            }

            //flush the out put stream to make sure the data is fully written
            outputStream.flush();

            // Bytes are decoded with the platform default charset.
            String sContent = outputStream.toString();

            List<?> items = null;

            switch (dataType) {
                case TYPE_CITY:// city list

                    Type cityType = new TypeToken<List<City>>(){}.getType();

                    // Only fields marked with Gson's @Expose are filled; all others keep their
                    // default values.
                    Gson cityGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

                    items = cityGson.fromJson(sContent, cityType);

                    // The message is delivered on the handler's thread, so the list is used there
                    // and not on this thread.
                    handler.obtainMessage(dataType, items).sendToTarget();
                    break;
                case TYPE_SECTION:// section list

                    Type sectionType = new TypeToken<List<Section>>(){}.getType();

                    Gson sectionGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

                    items = sectionGson.fromJson(sContent, sectionType);

                    handler.obtainMessage(dataType, items).sendToTarget();
                    break;
                case TYPE_PROVINCE:// province list

                    Type provinceType = new TypeToken<List<Province>>(){}.getType();

                    Gson provinceGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

                    items = provinceGson.fromJson(sContent, provinceType);

                    handler.obtainMessage(dataType, items).sendToTarget();
                    break;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
