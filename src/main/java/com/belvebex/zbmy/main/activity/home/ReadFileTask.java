/*
 * Reads JRCDAFragment's cache file on a background thread and shows it on the main thread when
 * there is content.
 */
package com.belvebex.zbmy.main.activity.home;

import android.os.AsyncTask;

import com.belvebex.zbmy.main.config.AppConfig;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

class ReadFileTask extends AsyncTask<Void, String, String> {
    final JRCDAFragment jrcdaFragment;

    ReadFileTask(JRCDAFragment jrcdaFragment) {
        this.jrcdaFragment = jrcdaFragment;
    }

    @Override
    protected String doInBackground(Void... params) {
        // fileContent is written here; JRCDALoadCallback checks it to decide whether to show the
        // file itself.
        jrcdaFragment.fileContent = FileTool.readFile(AppConfig.FILE_CACHE_PATH + jrcdaFragment.fileName);
        return jrcdaFragment.fileContent;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // An empty or failed read leaves the view as it is.
        if (ObjTool.isNotNull(result)) {
            jrcdaFragment.showContent(result);
        }
    }
}
