/*
 * Loads a folder of document files into in-memory records and a flat cell vector that feeds a
 * filtered table model. The constructor lists the folder and passes the names to readFiles. For
 * each file, readFiles uses ReadFile and picks a handler by document type S, B or G. The handler
 * parses slash-delimited tags into a SerencamClass, SHDBClass or SerencamBackClass by reflection.
 * Records live in contentOfDir under their document number, and docNumByFileNameHash maps each
 * file name to that number. synchronizeHashWithFolder compares the folder with that map, removes
 * and rereads files, rebuilds the vector and then the table model, which reads only that vector.
 */
package az.com.cybernet.avis.bank.resources;

import az.com.cybernet.avis.bank.classes.CSTextField;
import az.com.cybernet.avis.bank.classes.ReadFile;
import az.com.cybernet.avis.bank.classes.SHDBClass;
import az.com.cybernet.avis.bank.classes.SerencamBackClass;
import az.com.cybernet.avis.bank.classes.SerencamClass;
import az.com.cybernet.avis.bank.classes.customTableModel;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ReadFromDirectory {
    private String directory = "";
    /**
     * Document number to parsed record; one entry per number, so a later file with the same number
     * replaces the earlier record.
     */
    private Hashtable contentOfDir           = new Hashtable<>();
    /**
     * Flat list of grid cells, column-count cells per row, replaced as a whole by
     * generateDataVector.
     */
    private Vector contentOfDirVector        = new Vector<>();
    /**
     * Bare file name to the document number its record is stored under; several names can share
     * one number, and only files that produced a record get an entry.
     */
    private Hashtable docNumByFileNameHash   = new Hashtable<>();
    /**
     * Replaced by a new template on each generateCustomTableModel call.
     */
    private customTableModel ctm = new customTableModel();
    /**
     * Per-file values written by readFiles before each fill method runs, since the fill methods
     * read them from these fields; between calls they still hold the last file's values.
     */
    private String userRef        = "";
    private String xohksInputDate = "";
    private String xohksInputTime = "";

    /**
     * A folder that cannot be listed gives null and leaves the object with no records or rows.
     * Otherwise the names become keys of a Hashtable used as a set, the same input shape readFiles
     * takes from the sync methods.
     */
    public ReadFromDirectory(String directoryPath) {
        directory = directoryPath;
        az.com.cybernet.avis.bank.classes.AFile dir = new az.com.cybernet.avis.bank.classes.AFile(directory);
        String[] files = dir.list();
        if ( files == null )
          return;

        Hashtable fileNames = new Hashtable<>();
        for (int i = 0; i < files.length; i++) {
          fileNames.put(files[ i ], "");
        }

        readFiles(fileNames);
    }


    /**
     * Reads each named file from directory and stores a record for it; only the keys of files are
     * used. Files of another type, or of a type switched off in staticDatas, get no map entry, so
     * synchronizeHashWithFolder sees them as new again on its next call. Ends by rebuilding the
     * cell vector from all records, not only the new ones.
     */
    public void readFiles(Hashtable files) {
        Enumeration fe = files.keys();
        String key     = "";
        String docType = "";
        ReadFile rf    = null;
        Date dt        = null;
        SimpleDateFormat sdf = null;
        String h             = "";
        int i=0;
        while (fe.hasMoreElements()) {
          key = (String) fe.nextElement();
          try {
            String fileName = directory + az.com.cybernet.avis.bank.classes.AFile.separator + key;
            rf = new ReadFile(new az.com.cybernet.avis.bank.classes.AFile(fileName));
            docType = rf.getDocType();
            // The FilePath segment is appended in tag form so the column loop in the fill methods
            // finds it like any other '/NAME/value' pair.
            String fileText = rf.getBlock4() + "/" + "FilePath/" + rf.getFilePath();

            // This local hides the field; it is copied into this.userRef below, before the fill
            // method that reads the field.
            String userRef = rf.getTrimTag("msg_user_reference");
            xohksInputDate = rf.getTrimTag("msg_net_output_date");
            if ("".equals(xohksInputDate)) {
              xohksInputDate = "0903042424";
              xohksInputTime = "242424";
            }
            // output date tag is yyMMddHHmm...: split into HH.mm.00 and dd.MM.20yy

            xohksInputTime = xohksInputDate.substring(6, 8) +
                             "." +
                             xohksInputDate.substring(8, 10) +
                             ".00";
            // For "2403151230" this yields time "12.30.00" and date "15.03.2024", and for an empty
            // tag the default above gives "24.24.00" and "04.03.2009". A shorter tag makes substring
            // throw, and the empty catch below skips the file without recording it.
            xohksInputDate = xohksInputDate.substring(4, 6) +
                             "." +
                             xohksInputDate.substring(2, 4) +
                             "." + "20" +
                             xohksInputDate.substring(0, 2);
            this.userRef = userRef;
            dt = new Date();
             sdf = new SimpleDateFormat("yyyyMMdd-hh:mm:ss");
             h = sdf.format(dt);
            // i counts files that reached dispatch or threw; skipped types hit continue before
            // i++.
            System.out.println("file :"+i+"  data:  "+h+"    :"+contentOfDir.size());
            // Each fill method catches its own errors, so a bad column only prints its name and
            // stores no record; exceptions reaching the catch below come from reading the file or
            // splitting the date.
            if (docType.equals("S") && staticDatas.isVisibleSerencam())
              fillSerencamData(fileText);
            else if (docType.equals("B") && staticDatas.isVisibleDublikat())
              fillBildirishData(fileText);
            else if (docType.equals("G") && staticDatas.isVisibleDayandirma())
              fillSerencamBackData(fileText);
          else{
              System.out.println("file :"+i+"  data:  "+h+"    : continue on :"+fileName+"   docType=: "+docType);
              continue;
          }
          } catch (Exception e) {

          }
          i++;
        }
        // Rebuilds from the whole map, so reading one new file still regenerates every row.
        generateDataVector();
        // Only reports tracked names whose file is gone; their entries stay in both maps until
        // removeFiles runs.
        Enumeration trackedNames = docNumByFileNameHash.keys();
        while (trackedNames.hasMoreElements()) {
          String trackedName = (String )trackedNames.nextElement();
          File n = new File(directory+File.separator+trackedName);
          if (n.exists()) {

          } else {
              System.out.println(n.getPath()+"     not exists\n");
          }

        }
       System.out.print("");

    }

    /**
     * Drops the record behind each given file name. The cell vector and table model are not
     * rebuilt here; synchronizeHashWithFolder does that afterwards, and any reread goes through
     * readFiles, which rebuilds the vector itself.
     */
    public void removeFiles(Hashtable files) {
      Enumeration fe = files.keys();
      while (fe.hasMoreElements()) {
        String key     = (String) fe.nextElement();
        try {
          // A name with no entry gives a null docNum, Hashtable.remove(null) throws, and the catch
          // skips that name. When two files carried the same document number, removing either
          // drops the shared record, so the files still mapped to that number are read again.
          String docNum = (String)docNumByFileNameHash.get(key);
          contentOfDir.remove(docNum);
          docNumByFileNameHash.remove(key);
          // Collected after this name's entry is removed, so only the other files sharing docNum
          // are reread: with a.txt and b.txt both mapped to 77, removing a.txt rereads b.txt and
          // record 77 returns.
          Hashtable again = new Hashtable<>();
          for (Enumeration n = docNumByFileNameHash.keys(); n.hasMoreElements();) {
            Object name = n.nextElement();
            if (docNum.equals(docNumByFileNameHash.get(name))) again.put(name, "");
          }
          if (again.size() > 0) readFiles(again);
        } catch (Throwable e) {
        }
      }
    }

    /**
     * Brings the maps in line with the folder's current listing and returns true when any name was
     * removed or added. A name in the folder but not in docNumByFileNameHash counts as new,
     * including files skipped or failed before, so such a file is reread on every call and makes
     * it return true. An unlistable folder counts as empty, which removes every tracked record.
     */
    public boolean synchronizeHashWithFolder() {
      boolean cavab  = false;
      File files     = new File(directory);
      String fList[] = files.list();
      if (fList == null)
        fList = new String[0];

      Hashtable local = new Hashtable<>();
      for (int i = 0; i < fList.length; i++)
        local.put(fList[ i ], "");

      Hashtable removeFileNames = new Hashtable<>();
      Hashtable addFileNames    = new Hashtable<>();
      Enumeration keys          = null;
      String key                = "";

      keys = docNumByFileNameHash.keys();
      while (keys.hasMoreElements()) {
        key = (String) keys.nextElement();
        if (!local.containsKey(key))
          removeFileNames.put(key, "");
      }

      keys = local.keys();
      while (keys.hasMoreElements()) {
        key = (String) keys.nextElement();
        if (!docNumByFileNameHash.containsKey(key))
          addFileNames.put(key, "");
      }

      if (removeFileNames.size() > 0) {
        removeFiles(removeFileNames);
        cavab = true;
      }
      // readFiles rebuilds the vector itself; the else branch covers the remove-only and no-change
      // cases, so on return the vector is rebuilt from contentOfDir on both paths.
      if (addFileNames.size() > 0) {
        readFiles(addFileNames);
        cavab = true;
      }else{
          generateDataVector();
      }

      // The table model is rebuilt only when a name changed, so edits to the filter fields alone
      // are not applied by this call.
      if (cavab) {
        generateCustomTableModel();
      }

      return cavab;
    }

    /**
     * Builds a SerencamClass from the tag text and stores it under its COLL_NUM value. Each column
     * name from staticDatas is searched as '/NAME/' with underscores turned into hyphens, and the
     * value found goes to set<NAME> with hyphens turned back into underscores. A column with no
     * matching setter, or a setter that throws, ends the method in the catch, so the record is
     * neither stored nor mapped.
     */
    private void fillSerencamData(String txt) {
        SerencamClass sc = new SerencamClass();
        String keyName   = "";
        String keyName_  = "";
        String value     = "";
        String serencamNum = "";
        int leftPos      = -1;
        int rightPos     = -1;
        try {
          Hashtable serencamColumns = staticDatas.getSerencamColumns();
          // The columns table is read by Integer keys 0 to size-1; a missing key gives null,
          // toString throws and the parse ends in the catch.
          for (int i = 0; i < serencamColumns.size(); i++) {
            keyName   = serencamColumns.get(i).toString().replaceAll("_", "-");
            keyName_  = "/"+keyName+"/";
            // For column COLL_NUM and text '.../COLL-NUM/ 123 /AMOUNT/50/...', the tag is found,
            // the value starts right after it and stops at the next '/', giving '123' after trim;
            // a missing tag gives ''.
            leftPos   = txt.indexOf(keyName_);
            if (leftPos == -1)
              value = "";
            else {
              leftPos = leftPos+keyName_.length();
              rightPos  = txt.indexOf("/",leftPos);
              // leftPos already points past the tag, so it is always positive here; the test in
              // effect selects the last tag, which has no closing '/' and runs to the end of the
              // text.
              if (leftPos>0&&rightPos==-1)
                value = txt.substring(leftPos,txt.length()).trim();
              else
                value = txt.substring(leftPos,rightPos).trim();
            }
            // XMLTEXT receives the whole assembled text, not one segment.
            if(keyName.toUpperCase().equals("XMLTEXT"))
              value = txt;
            // the path itself may hold '/', so FilePath runs to the end of the text
            if(keyName.equals("FilePath") && leftPos > 0)
              value = txt.substring(leftPos).trim();
            SerencamClass.class.getMethod("set"+keyName.replaceAll("-", "_"),
                                      new Class[] {String.class}).invoke(sc, value);
              if (keyName.replaceAll("-","_").equals("COLL_NUM"))
                serencamNum = value;
          }

          SerencamClass.class.getMethod("setUserRef",
                                  new Class[] {String.class}).invoke(sc, userRef);
          SerencamClass.class.getMethod("setXohksInputDate",
                                  new Class[] {String.class}).invoke(sc, xohksInputDate);
          SerencamClass.class.getMethod("setXohksInputTime",
                                  new Class[] {String.class}).invoke(sc, xohksInputTime);
          // A number seen before is printed with both file paths, then the new record replaces the
          // old one while both file names keep mapping to the number. A file with no COLL_NUM tag
          // is stored under ''.
          if (contentOfDir.containsKey(serencamNum)) {
            System.out.println("******************\n" + "bu sened artiq var : " +serencamNum+" fayl adi  : "+sc.getFilePath());
            System.out.println("******************\n" + "evvelki   fayl adi "+((SerencamClass)contentOfDir.get(serencamNum)).getFilePath());
          }

          contentOfDir.put(serencamNum,sc);
          // Keyed by the bare name taken from the FilePath value; it has to match the names the
          // folder listing returns for synchronizeHashWithFolder to treat the file as known.
          docNumByFileNameHash.put((new File(sc.getFilePath())).getName(),serencamNum);
        } catch (Exception e) {
          System.out.println(keyName+"  : xetalidir");
       }
    }

    /**
     * Same parse as fillSerencamData, for SHDBClass, with the record keyed by the NUM column. The
     * extra rightPos==leftPos branch covers an empty segment such as '/NUM//', giving '' just as
     * the substring would.
     */
    private void fillBildirishData(String txt) {
        SHDBClass shdb = new SHDBClass();
        String keyName   = "";
        String keyName_  = "";
        String value     = "";
        String bildirishNum = "";
        int leftPos      = -1;
        int rightPos     = -1;
        try {
          Hashtable bildirishColumns = staticDatas.getBildirishColumns();
          for (int i = 0; i < bildirishColumns.size(); i++) {
            keyName   = bildirishColumns.get(i).toString().replaceAll("_", "-");
            keyName_  = "/"+keyName+"/";
            leftPos   = txt.indexOf(keyName_);
            if (leftPos == -1)
              value = "";
            else {
              leftPos = leftPos+keyName_.length();
              rightPos  = txt.indexOf("/",leftPos);
              if (leftPos>0&&rightPos==-1)
                value = txt.substring(leftPos,txt.length()).trim();
              else if (leftPos>0&&rightPos==leftPos)
                value = "";
              else
                value = txt.substring(leftPos,rightPos).trim();
            }
            if(keyName.toUpperCase().equals("XMLTEXT"))
              value = txt;
            // the path itself may hold '/', so FilePath runs to the end of the text
            if(keyName.equals("FilePath") && leftPos > 0)
              value = txt.substring(leftPos).trim();
            SHDBClass.class.getMethod("set"+keyName.replaceAll("-", "_"),
                                      new Class[] {String.class}).invoke(shdb, value);
            if (keyName.equals("NUM"))
              bildirishNum = value;
          }
          SHDBClass.class.getMethod("setUserRef",
                                  new Class[] {String.class}).invoke(shdb, userRef);
          SHDBClass.class.getMethod("setXohksInputDate",
                                  new Class[] {String.class}).invoke(shdb, xohksInputDate);
          SHDBClass.class.getMethod("setXohksInputTime",
                                  new Class[] {String.class}).invoke(shdb, xohksInputTime);
          if (contentOfDir.containsKey(bildirishNum)) {
            System.out.println("******************\n" + "bu sened artiq var : " +bildirishNum+" fayl adi  : "+shdb.getFilePath()) ;
            System.out.println("******************\n" + "evvelki   fayl adi "+((SHDBClass)contentOfDir.get(bildirishNum)).getFilePath());
          }
          contentOfDir.put(bildirishNum,shdb);
          docNumByFileNameHash.put((new File(shdb.getFilePath())).getName(),bildirishNum);

        } catch (Exception e) {
          System.out.println(keyName+"  : xetalidir");
       }

    }

    /**
     * Same parse again, for SerencamBackClass, keyed by the DOC column. Its DOC_DATE value is
     * reformatted later in fillDataToGrid, so the record gets a grid row only if that value has at
     * least eight characters.
     */
    private void fillSerencamBackData(String txt) {
      SerencamBackClass sbc = new SerencamBackClass();
      String keyName   = "";
      String keyName_  = "";
      String value     = "";
      String serencamBackNum = "";
      int leftPos      = -1;
      int rightPos     = -1;
      try {
        Hashtable serencamBackColumns = staticDatas.getSerencamBackColumns();
        for (int i = 0; i < serencamBackColumns.size(); i++) {
          keyName   = serencamBackColumns.get(i).toString().replaceAll("_", "-");
          keyName_  = "/"+keyName+"/";
          leftPos   = txt.indexOf(keyName_);
          if (leftPos == -1)
            value = "";
          else {
            leftPos = leftPos+keyName_.length();
            rightPos  = txt.indexOf("/",leftPos);
            if (leftPos>0&&rightPos==-1)
              value = txt.substring(leftPos,txt.length()).trim();
            else if (leftPos>0&&rightPos==leftPos)
              value = "";
            else
              value = txt.substring(leftPos,rightPos).trim();
          }
          if(keyName.toUpperCase().equals("XMLTEXT"))
            value = txt;
          // the path itself may hold '/', so FilePath runs to the end of the text
          if(keyName.equals("FilePath") && leftPos > 0)
            value = txt.substring(leftPos).trim();
          SerencamBackClass.class.getMethod("set" + keyName.replaceAll("-", "_"),
                                            new Class[] {String.class}).invoke(sbc,
              value);
          if (keyName.equals("DOC"))
            serencamBackNum = value;

        }
        SerencamBackClass.class.getMethod("setUserRef",
                                  new Class[] {String.class}).invoke(sbc, userRef);
        SerencamBackClass.class.getMethod("setXohksInputDate",
                                new Class[] {String.class}).invoke(sbc, xohksInputDate);
        SerencamBackClass.class.getMethod("setXohksInputTime",
                                new Class[] {String.class}).invoke(sbc, xohksInputTime);
        if (contentOfDir.containsKey(serencamBackNum)) {
          System.out.println("******************\n" + "bu sened artiq var : " +
                             serencamBackNum + " fayl adi  : " + sbc.getFilePath());
          System.out.println("******************\n" + "evvelki   fayl adi " +
                             ( (SerencamBackClass) contentOfDir.get(serencamBackNum)).
                             getFilePath());
        }
        contentOfDir.put(serencamBackNum, sbc);
        docNumByFileNameHash.put( (new File(sbc.getFilePath())).getName(),
                                 serencamBackNum);
      } catch (Exception e) {
        System.out.println(keyName + "  : xetalidir");
      }

    }

    /**
     * Rebuilds the flat cell vector from every record, in Hashtable order, so row order follows
     * neither file order nor document order. Each record is tested against all three classes and
     * goes to the matching fillDataToGrid overload.
     */
    private void generateDataVector() {
        contentOfDirVector = new Vector<>();
        Hashtable gridData = contentOfDir;
        String num = "";
        Enumeration keys = gridData.keys();
        try {
          while (keys.hasMoreElements()) {
            num = (String)keys.nextElement();
            if (gridData.get(num) instanceof SerencamClass)
              fillDataToGrid((SerencamClass) gridData.get(num));
            if (gridData.get(num) instanceof SHDBClass)
              fillDataToGrid((SHDBClass) gridData.get(num));
            if (gridData.get(num) instanceof SerencamBackClass)
              fillDataToGrid( (SerencamBackClass) gridData.get(num));
          }
        } catch (Exception er) {
          System.out.println(er.getMessage());
        }
    }

    private void fillDataToGrid(SerencamClass sc) {
      try {
        // Row number from the cells already present: with ten columns the third record sees 20
        // cells and gets 20/10+1 = 3. This holds only while the column count equals the ten cells
        // each overload appends.
        contentOfDirVector.add(contentOfDirVector.size()/staticDatas.getDefaultColumnModel().getColumnCount()+1);
        contentOfDirVector.add((String) SerencamClass.class.getMethod("getXohksInputDate", null).invoke(sc));
        contentOfDirVector.add((String) SerencamClass.class.getMethod("getCOLL_DATE", null).invoke(sc));
        // All three overloads share one cell order: number, input date, document date, type label,
        // document number, then the INN, account, amount and two name columns.
        contentOfDirVector.add(LblBank.serencam);
        contentOfDirVector.add((String) SerencamClass.class.getMethod("getCOLL_NUM", null).invoke(sc));
        contentOfDirVector.add((String) SerencamClass.class.getMethod("getORDC_INN", null).invoke(sc));
        contentOfDirVector.add((String) SerencamClass.class.getMethod("getORDC_ACC", null).invoke(sc));
        contentOfDirVector.add((String) SerencamClass.class.getMethod("getAMOUNT", null).invoke(sc));
        contentOfDirVector.add((String) SerencamClass.class.getMethod("getORDC_NAME", null).invoke(sc));
        contentOfDirVector.add((String) SerencamClass.class.getMethod("getORDB_NAME", null).invoke(sc));
      } catch (Throwable thr) {
        System.out.println(thr.getMessage());
      }

    }

    private void fillDataToGrid(SHDBClass shdb) {
        try {
          contentOfDirVector.add(contentOfDirVector.size()/staticDatas.getDefaultColumnModel().getColumnCount()+1);
          contentOfDirVector.add((String) SHDBClass.class.getMethod("getXohksInputDate", null).invoke(shdb));
          contentOfDirVector.add((String)SHDBClass.class.getMethod("getISSUED", null).invoke(shdb));
          contentOfDirVector.add(LblBank.shdb);
          contentOfDirVector.add((String) SHDBClass.class.getMethod("getNUM", null).invoke(shdb));
          contentOfDirVector.add((String) SHDBClass.class.getMethod("getINN", null).invoke(shdb));
          // Blank cells keep SHDB rows aligned at the account and amount positions it has no
          // values for.
          contentOfDirVector.add("");
          contentOfDirVector.add("");
          contentOfDirVector.add((String) SHDBClass.class.getMethod("getNAME", null).invoke(shdb));
          contentOfDirVector.add((String) SHDBClass.class.getMethod("getBANK", null).invoke(shdb));
        } catch (Throwable thr) {
          System.out.println(thr.getMessage());
        }
    }

    /**
     * DOC_DATE in yyyyMMdd becomes dd.MM.yyyy, e.g. '20240315' gives '15.03.2024'. A shorter or
     * null date throws before any cell is added, so the record gets no row and the other rows stay
     * aligned.
     */
    private void fillDataToGrid(SerencamBackClass sbc) {
        try {
          String docDate = (String) SerencamBackClass.class.getMethod("getDOC_DATE", null).invoke(sbc);
          docDate = docDate.substring(6, 8) + "." +
                           docDate.substring(4, 6) + "." +
                            docDate.substring(0, 4);
          contentOfDirVector.add(contentOfDirVector.size()/staticDatas.getDefaultColumnModel().getColumnCount()+1);
          contentOfDirVector.add((String) SerencamBackClass.class.getMethod("getXohksInputDate", null).invoke(sbc));
          contentOfDirVector.add(docDate);
          contentOfDirVector.add(LblBank.gericagirma);
          contentOfDirVector.add((String) SerencamBackClass.class.getMethod("getDOC", null).invoke(sbc));
          contentOfDirVector.add((String) SerencamBackClass.class.getMethod("getVOEN", null).invoke(sbc));
          contentOfDirVector.add((String) SerencamBackClass.class.getMethod("getACC", null).invoke(sbc));
          contentOfDirVector.add("");
          contentOfDirVector.add((String) SerencamBackClass.class.getMethod("getNAME", null).invoke(sbc));
          contentOfDirVector.add((String) SerencamBackClass.class.getMethod("getBANK", null).invoke(sbc));
        } catch (Throwable thr) {
          System.out.println(thr.getMessage());
        }

    }

    /**
     * Returns the field itself, so changes made by a caller carry into later rebuilds.
     */
    public Hashtable getContentOfDir() {
        return contentOfDir;
    }

    public Vector getContentOfDirVector() {
        return contentOfDirVector;
    }

    /**
     * Builds a fresh table model from the cell vector, keeping only rows that
     * SharedMethods.controlsForTableModel accepts for the current text of six form fields. A blank
     * field is passed as '', a non-blank one untrimmed. Cell 0 is renumbered from the new model's
     * row count so shown numbers stay consecutive: if row 2 of rows 1, 2, 3 is rejected, the kept
     * rows show 1 and 2. The vector must be built first; integer division drops an incomplete
     * trailing row.
     */
    public customTableModel generateCustomTableModel(){
      // Acts on the model handed out earlier; the field then points to a new template below, so
      // the rows are added to a different object.
      ctm.removeRows();

      Vector gridVector  = getContentOfDirVector();
      int sz = gridVector.size();
      int colCount = staticDatas.getDefaultColumnModel().getColumnCount();
      String docTypeCombo_s = "";
      String docNumCombo_s = "";
      String voenCombo_s = "";
      String hesabCombo_s = "";
      String nameField_s = "";
      String filialCombo_s = "";

      CSTextField docTypeField_ = MainFormDesigner.getDocTypeField();
      CSTextField docNumField_ = MainFormDesigner.getDocNumField();
      CSTextField filialField_ = MainFormDesigner.getFilialField();
      CSTextField voenField_   = MainFormDesigner.getVoenField();
      CSTextField hesabField_  = MainFormDesigner.getHesabField();
      CSTextField nameField_   = MainFormDesigner.getNameField();

      if(docTypeField_.getText().trim().length() > 0)
        docTypeCombo_s = docTypeField_.getText();
      if(docNumField_.getText().trim().length() > 0)
        docNumCombo_s = docNumField_.getText();
      if(voenField_.getText().trim().length() > 0)
        voenCombo_s = voenField_.getText();
      if(hesabField_.getText().trim().length() > 0)
        hesabCombo_s = hesabField_.getText();
      if(nameField_.getText().trim().length() > 0)
        nameField_s = nameField_.getText();
      if(filialField_.getText().trim().length() > 0)
        filialCombo_s = filialField_.getText();

      boolean add = true;
      Vector tmp  = null;
      Object cell = null;
      int yy      = sz/colCount;
      ctm = SharedMethods.getNewCustomTableModelTemplate();
      for (int gs=0; gs< sz/colCount; gs++) {
        add = true;
        tmp = new Vector<>();
        for (int t = 0; t < colCount; t++) {
          // Cells are taken by row offset gs*colCount, which relies on every row in the vector
          // having exactly colCount cells.
          cell = gridVector.get(gs*colCount + t);
          if (t == 0)
            cell = ctm.getRowCount()+1;
          tmp.add(cell);
        }
        add = SharedMethods.controlsForTableModel(tmp,
            docTypeCombo_s,
            docNumCombo_s,
            voenCombo_s,
            hesabCombo_s,
            nameField_s,
            filialCombo_s);
        if (add)
          ctm.addRow(tmp);
      }
      return ctm;
    }

    /**
     * Returns the model from the last generateCustomTableModel call, or the one created with the
     * field before any call.
     */
    public customTableModel getCustomTableModel(){
      return ctm;
    }


}
