/*
 * Serves an in-memory byte array to ExoPlayer as a DataSource. open sets a window from the
 * DataSpec's position and length, and read copies bytes out of that window and moves through it.
 * close clears only the stored Uri. The read cursor and the remaining count are shared between
 * these calls, so open must run before reading for each request; the constructor's values cover
 * the whole array.
 */
package com.app.mindfeedapp.ExoUtils;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

public class MByteArrayDataSource implements DataSource {
    private Uri uri;

    private final byte[] data;
    private int readPosition;
    private int bytesRemaining;


    public MByteArrayDataSource(byte[] data) {
        this.data = data;
        this.readPosition =0;
        this.bytesRemaining = data.length;

    }


    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        // An unset length means reading to the end. For example, with a 100-byte array and
        // position 40, bytesRemaining becomes 60.
        this.readPosition = (int) dataSpec.position;
        this.bytesRemaining = (int) (dataSpec.length == C.LENGTH_UNSET
                ? data.length - dataSpec.position : dataSpec.length);

        // A zero-length window is rejected as well, so opening exactly at the end of the array
        // throws instead of returning 0.
        if(bytesRemaining > 0
                && readPosition+bytesRemaining<= data.length){
            return bytesRemaining;
        }
        else {
            throw new IOException("Unsatisfiable range: [" + readPosition + ", "
                    + dataSpec.length + "], length: " + data.length);
        }
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        // A zero-length request returns 0 before the end check. Once the window is used up, -1
        // marks the end of input.
        if(length==0){
            return 0;
        }
        else if(bytesRemaining==0){
            return -1;
        }
        else{
            // Copies no more than the window holds. For example, a 4096-byte request with 60 bytes
            // remaining returns 60, and the next call returns -1.
            int bytestoRead = Math.min(length,bytesRemaining);
            System.arraycopy(data,readPosition,target,offset,bytestoRead);
            readPosition+=bytestoRead;
            bytesRemaining-=bytestoRead;
            return bytestoRead;
        }
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
    }
}
