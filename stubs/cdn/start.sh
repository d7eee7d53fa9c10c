# Runs the CDN stand-in (Server.java) in the foreground, making its certificate for cdn.example first.
# The test JVM reaches it as cdn.example through the hosts file and trust store that pom.xml names.
cd "$(dirname "$0")"
[ -f cdn.jks ] || keytool -genkeypair -keystore cdn.jks -storepass changeit -alias cdn -keyalg RSA \
  -dname CN=cdn.example -ext san=dns:cdn.example -validity 3650 || exit 1
exec java Server.java cdn.jks
