# Stand-in for the app's REST API server: python3 stubs/api_server.py [port] [country]
import json, sys, uuid, zlib
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlparse, parse_qs
country = (sys.argv + [None, None])[2]
devices = []

class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body={}):
        self.send_response(code)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())

    def do_GET(self):
        token = self.headers.get("Authorization", "")[7:].strip()
        self.answer(200, {"id": zlib.crc32(token.encode())}) if token and self.path == "/users/me" else self.answer(401)

    def do_POST(self):
        url = urlparse(self.path)
        if url.path == "/visits":
            visit = {"hash": uuid.uuid4().hex, "visitor": {"hash": self.headers.get("X-Visitor") or uuid.uuid4().hex}}
            self.answer(200, dict(visit, country={"id": country}) if country else visit)
        elif url.path == "/devices":
            devices.append((parse_qs(url.query)["source"], json.loads(self.rfile.read(int(self.headers["Content-Length"])))))
            print("device:", *devices[-1], flush=True)
            self.answer(200)

HTTPServer(("127.0.0.1", int((sys.argv + ["8089"])[1])), Handler).serve_forever()
