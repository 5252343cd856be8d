# Starts TaxBank (the settings save restarts it through "cmd /c start <root>runBank.bat", see stubs/cmd).
# Run from the repository's folder with TAXBANK_ROOT set; git keeps no empty folder, so the settings'
# folders are made here first.
for d in XOHKS/IN XOHKS/SENT VN/IN VN/OUT VN/SENT FL/IN FL/SENT Archive/VN/IN Archive/VN/SENT Archive/FL/IN \
	Archive/FL/SENT error log users notResponded/S notResponded/B shdb shdbLog exp zip tmp; do
	mkdir -p "$TAXBANK_ROOT$d"
done
java -Dfile.encoding=UTF-8 -jar target/taxbank.jar "$@"
