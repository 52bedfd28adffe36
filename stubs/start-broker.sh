#!/usr/bin/env bash
# Stand-in for the streaming service: formats and starts a single-node KRaft Kafka broker on
# 127.0.0.1 (port KAFKA_PORT, 9092 by default; its controller on the next port), then creates
# each topic named in the arguments with 3 partitions. Stop it with Ctrl-C.
set -e
cd "$(dirname "$0")/.."
port=${KAFKA_PORT:-9092}
dir=$(mktemp -d)
mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$dir/classpath"
cp=$(cat "$dir/classpath")
sed -e "s/@PORT@/$port/g" -e "s/@CONTROLLER_PORT@/$((port + 1))/g" -e "s#@DATA@#$dir/data#" \
	stubs/broker.properties > "$dir/server.properties"
java -cp "$cp" kafka.tools.StorageTool format -c "$dir/server.properties" \
	-t "$(java -cp "$cp" kafka.tools.StorageTool random-uuid)"
java -cp "$cp" kafka.Kafka "$dir/server.properties" &
broker=$!
trap 'kill $broker' INT TERM
until (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; do
	kill -0 $broker
	sleep 1
done
for topic in "$@"; do
	java -cp "$cp" org.apache.kafka.tools.TopicCommand --bootstrap-server "127.0.0.1:$port" \
		--create --if-not-exists --topic "$topic" --partitions 3
done
echo "Broker ready on 127.0.0.1:$port"
wait $broker
