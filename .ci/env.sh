# Sourced by .ci/run and start.sh: the Temurin JDK (21 or newer, chosen by glob so that x86_64 and
# aarch64 machines both match) and Maven 3.9 from Maven Central, which Tycho needs.
export JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-*-jdk-* | sort -V | tail -1)
MVN_VERSION=3.9.16
MVN_HOME=$HOME/.m2/apache-maven-$MVN_VERSION
if [ ! -x "$MVN_HOME/bin/mvn" ]; then
  (cd "$(mktemp -d)" && mvn -B -q dependency:copy -Dartifact=org.apache.maven:apache-maven:$MVN_VERSION:tar.gz:bin -DoutputDirectory="$HOME/.m2")
  tar xzf "$HOME/.m2/apache-maven-$MVN_VERSION-bin.tar.gz" -C "$HOME/.m2"
fi
export PATH=$MVN_HOME/bin:$JAVA_HOME/bin:$PATH
export GDK_BACKEND=x11 NO_AT_BRIDGE=1
