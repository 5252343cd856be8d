/*
 * Wraps a file path so its content can be copied into another folder, moved by copy-then-delete,
 * and listed without ever getting null. The ReadFile built in the constructor supplies the name,
 * path and content for every copy. contentOfFile stays "" until a copy method has run, so
 * getContenet returns "" before that.
 */
package az.com.cybernet.avis.bank.classes;

import java.io.File;

public class AFile extends File {
    private String contentOfFile = "";
    private ReadFile rf = null;

    public AFile(String path) {
        super(path);

        rf = new ReadFile(this);
    }


    /**
     * Writes the content to a file of the same name inside destination and returns
     * CreateFile.write's result; the destination folder is not created here.
     */
    public boolean copyTo(String destination) {
        //**********File File - ını yaradacam burada. . .. .. . . .. 
        File newFile = new File(destination + File.separator + rf.getFileName());

        contentOfFile = rf.getFileContent();

        CreateFile cf = new CreateFile(newFile, contentOfFile);
        boolean res = true;
        res = cf.write();
        return res;
    }

    public boolean copyAndCfTo(String destination) {

        File newFile = new File(destination);
        // mkdir creates only the last folder level, so the parent of destination must already
        // exist.
        if (newFile.exists() == false) {
            newFile.mkdir();
        }

        //**********File File - ını yaradacam burada. . .. .. . . .. 
        newFile = new File(destination + File.separator + rf.getFileName());

        contentOfFile = rf.getFileContent();

        CreateFile cf = new CreateFile(newFile, contentOfFile);
        boolean res = true;
        res = cf.write();
        return res;
    }

    public boolean moveTo(String destination) {
        // The original is deleted only after a successful copy, so a false result means either the
        // copy or the delete failed.
        boolean res = copyTo(destination);
        if (res) {
            res = this.delete();
        }
        return res;
    }

    public String getFileFolder() {
        String cavab = "";
        if (this != null) {
            cavab = this.getParent();
        }
        return cavab;
    }

    public String getContenet() {
        return contentOfFile;
    }

    public String getFullPath() {
        return rf.getFilePath();
    }

    //override list()
    @Override
    public String[] list() {
        String[] cavab = new String[0];
        cavab = super.list();
        // super.list() returns null when the path is not a directory or cannot be read; callers
        // get an empty array instead.
        if (cavab == null) {
            return new String[0];
        }

        return cavab;
    }
}
