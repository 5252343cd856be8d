java -Dfile.encoding=UTF-8 -jar target/taxbank.jar
